/*
 * Turns API call outcomes into Resource values. A success wraps its data, or null when there is
 * none. A failure becomes an ERROR resource whose message is built from the exception and the
 * request label.
 */
package com.calvenix.data.source.remote

import android.util.Log
import com.calvenix.utils.getErrorMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.SocketException
import javax.net.ssl.SSLException
import retrofit2.HttpException

open class ResponseHandler {

    fun <T : Any> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }

    fun <T> handleSuccess(): Resource<T> {
        return Resource.success(null)
    }

    fun <T> handleException(e: Exception, at: String): Resource<T> {
        Log.e("APIResponseError", e.message, e)
        // HTTP, I/O, socket and SSL failures are only logged, while any other exception is also
        // recorded to Crashlytics with the request label.
        if (e !is HttpException && e !is IOException && e !is SocketException && e !is SSLException) {

            FirebaseCrashlytics.getInstance().apply {
                log("[ResponseHandler] - Unhandled exception for request: $at")
                recordException(e)
            }
        }
        return Resource.error(e.getErrorMessage(at), null)
    }
}
