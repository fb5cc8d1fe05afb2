/*
 * Wraps a result in a status, optional data and an optional message, built through the companion
 * factories; the extensions test for ERROR and copy a resource into a MutableLiveData.
 */
package com.calvenix.data.source.remote

import androidx.lifecycle.MutableLiveData
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError

data class Resource<T>(val status: Status, val data: T?, val message: String?) {


    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        /**
         * Both arguments default to null, so loading() alone gives a resource with no data or
         * message.
         */
        fun <T> loading(data: T? = null, msg: String? = null): Resource<T> {
            return Resource(Status.LOADING, data, msg)
        }
    }

    enum class Status {

        SUCCESS,
        ERROR,
        LOADING
    }
}

fun<T> Resource<out T>.isError(): Boolean {
    return status == Resource.Status.ERROR
}

/**
 * Property and argument forms of isError(), which many callers use.
 */
val <T> Resource<out T>.isError: Boolean
    @JvmName("isErrorProperty") get() = isError()

@JvmName("isErrorOf")
fun <T> isError(resource: Resource<out T>) = resource.isError()

/**
 * ERROR passes on the message, which may be null; for any other status, data must be non-null,
 * because data!! throws otherwise.
 */
fun<T> Resource<out T>.mapToLiveData(liveData: MutableLiveData<Resource<T>>) {
    if (isError()) liveData.setError(message)
    else liveData.postSuccess(data!!)
}
