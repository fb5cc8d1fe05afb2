package com.calvenix.ui.common

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calvenix.data.source.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets the state as success (posting the LiveData value). Can be called from any thread
 */
fun <T> MutableLiveData<Resource<T>>.postSuccess(data: T) =
        postValue(Resource(Resource.Status.SUCCESS, data, null))

/**
 * Sets the state as success (with LiveData value) on the main dispatcher of the given scope
 */
fun <T> MutableLiveData<Resource<T>>.setSuccess(scope: LifecycleCoroutineScope, data: T) {
    // The value setter must run on the main thread, hence Dispatchers.Main. Because the coroutine
    // is tied to the scope, the value is never set if the scope is already cancelled.
    scope.launch(Dispatchers.Main) { value = Resource(Resource.Status.SUCCESS, data, null) }
}

/**
 * Sets the state as 'loading', keeping the current data
 */
fun <T> MutableLiveData<Resource<T>>.setLoading() =
        postValue(Resource(Resource.Status.LOADING, value?.data, null))

/**
 * Sets the state as error, keeping the current data
 */
fun <T> MutableLiveData<Resource<T>>.setError(message: String?= null) =
        postValue(Resource(Resource.Status.ERROR, value?.data, message))

/**
 * Returns true if the value of the LiveData is in loading state
 */
fun <T> MutableLiveData<Resource<T>>.isLoading() =
        value?.status == Resource.Status.LOADING

/**
 * Returns true if the value of the LiveData is in error state
 */
fun <T> MutableLiveData<Resource<T>>.isError() =
        value?.status == Resource.Status.ERROR

/**
 * Property forms of isLoading() and isError(), which many callers read.
 */
val <T> MutableLiveData<Resource<T>>.isLoading: Boolean
    @JvmName("isLoadingProperty") get() = isLoading()

val <T> MutableLiveData<Resource<T>>.isError: Boolean
    @JvmName("isErrorProperty") get() = isError()

/**
 * Argument forms of the extensions above, which some view models call.
 */
@JvmName("postSuccessTo")
fun <T> postSuccess(liveData: MutableLiveData<Resource<T>>, data: T?) =
        liveData.postValue(Resource(Resource.Status.SUCCESS, data, null))

@JvmName("setLoadingOf")
fun <T> setLoading(liveData: MutableLiveData<Resource<T>>) = liveData.setLoading()

@JvmName("setErrorOf")
fun <T> setError(liveData: MutableLiveData<Resource<T>>, message: String? = null) = liveData.setError(message)

@JvmName("isLoadingOf")
fun <T> isLoading(liveData: MutableLiveData<Resource<T>>) = liveData.isLoading()

/**
 * The wrapper removes itself after the first delivered value. If the LiveData already holds a
 * value, that value is delivered once the owner is active, and nothing after it.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

/**
 * Combines two LiveData into a single LiveData. After both LiveData emit a non-null value,
 * it will emit the latest values of each LiveData that changed
 *
 * @param a LiveData contributing first param of the return type
 * @param b LiveData contributing second param of the return type
 * @return the LiveData with the A and B objects
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().also { result ->
        var lastA: A? = null
        // Both sources share these two captured values. Null means "nothing emitted yet", so a
        // source that emits null holds back further pairs until it emits a non-null value again.
        var lastB: B? = null

        result.addSource(a) {
            lastA = it
            result.updateZipped(lastA, lastB)
        }
        result.addSource(b) {
            lastB = it
            result.updateZipped(lastA, lastB)
        }
    }
}

private fun <A, B> MediatorLiveData<Pair<A, B>>.updateZipped(lastA: A?, lastB: B?) {
    // Example: a emits 1 and nothing is emitted. Then b emits "x" and (1, "x") is emitted. Then a
    // emits 2 and (2, "x") is emitted.
    if (lastA != null && lastB != null) {
        this.value = lastA to lastB
    }
}
