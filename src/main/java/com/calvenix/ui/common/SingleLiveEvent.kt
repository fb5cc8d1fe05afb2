package com.calvenix.ui.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each new value once, to one observer. The value itself stays readable.
 * With a SavedStateHandle, the value is also kept under key and read back from it when created;
 * a value read back that way is not delivered again.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    private val pending = AtomicBoolean(false)
    private var savedState: SavedStateHandle? = null
    private var key: String? = null
    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    constructor() : super()

    constructor(savedState: SavedStateHandle, key: String) : super() {
        this.savedState = savedState
        this.key = key
        savedState.get<T>(key)?.let { super.setValue(it) }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        key?.let { savedState?.set(it, value) }
        pending.set(true)
        super.setValue(value)
    }
}
