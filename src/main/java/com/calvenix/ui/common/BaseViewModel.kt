/*
 * Provides a base for view models that share a user repository, app state and utils, plus nested
 * helpers that run one suspending call and publish its result. An Operation launches its operation
 * in the view model's coroutine scope on the given dispatcher, which defaults to IO. It marks
 * response as loading, then sets either the error message or the success data. Unless repeats are
 * allowed, a loading response or a set in-flight flag blocks new requests. RepeatableOperation
 * turns that guard off, and TokenGenerator binds the operation to the repository's one-time token
 * call.
 */
package com.calvenix.ui.common

import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.ClosetCategory
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.OneTimeTokenResponseDTO
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewModel(
    val userRepository: UserRepository,
    protected val appState: AppState,
    val utils: Utils
) : ObservableViewModel() {
    public fun closetCategoryForCategory(wardrobe: String, category:String): ClosetCategory? {
        // Drops every category whose excludedWardrobes lists this wardrobe and then takes the
        // first whose id matches, so an excluded or unknown category gives null.
        val categories = utils.closetCategories.filter { !it.excludedWardrobes.contains(wardrobe) }
        return categories.firstOrNull { category == it.id }
    }

    open class Operation<V : BaseViewModel, T>(
        protected val vm: V,
        protected val dispatcher: CoroutineDispatcher = Dispatchers.IO,
        protected val operation: suspend (V, Any?) -> Resource<T>
    ) {
        var allowRepeatOperations: Boolean = false
        val response = SingleLiveEvent<Resource<T>>()
        /**
         * Only a non-repeatable request sets this, because with repeats allowed the guard
         * short-circuits before compareAndSet runs.
         */
        private val inFlight = AtomicBoolean(false)
        fun request(data: Any? = null): Boolean {
            // Ignore new requests while one is still loading, unless repeats are allowed
            if (!allowRepeatOperations && (response.isLoading() || !inFlight.compareAndSet(false, true))) return false
            vm.viewModelScope.launch(dispatcher) {
                try {
                    response.setLoading()
                    operation(vm, data).let {
                        if (it.isError()) response.setError(it.message) else response.postSuccess(it.data!!)
                    }
                } finally {
                    // Cleared in finally so that an operation that throws does not block every
                    // later request.
                    inFlight.set(false)
                }
            }
            return true
        }
    }

    open class RepeatableOperation<V : BaseViewModel, T>(
        vm: V,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        operation: suspend (V, Any?) -> Resource<T>
    ) : Operation<V, T>(vm, dispatcher, operation) {
        init {
            this.allowRepeatOperations = true
        }
    }

    class TokenGenerator(
        vm: BaseViewModel
    ) : Operation<BaseViewModel, OneTimeTokenResponseDTO>(
        vm,
        operation = { vm, _ -> vm.userRepository.createOneTimeToken() }
    )
}
