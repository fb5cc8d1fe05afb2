package com.calvenix.utils

/**
 * Base for companion objects of classes that exist once per process. The first getInstance call
 * builds the instance from its argument; later calls return it and ignore their argument.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }

        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
