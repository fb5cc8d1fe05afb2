/*
 * Looks up a DAO by its reified type. get opens the shared Room database through
 * Database.getInstance with the stored context and casts the matching accessor to T.
 */
package com.calvenix.data.source.local

import android.content.Context
import com.calvenix.utils.SingletonHolder

class DaoFactory private constructor(context: Context) {
    companion object : SingletonHolder<DaoFactory, Context>(::DaoFactory)

    lateinit var ctx: Context

    val context: Context = context

    inline fun <reified T> get(): T {
        val db = Database.getInstance(
            context
        )

        // Matching is on the exact class, so any unlisted type reaches the else branch and throws.
        return when (T::class) {
            ProfileDao::class -> db.profileDao()
            ClosetDao::class -> db.closetDao()
            NewsDao::class -> db.newsDao()
            StylistDao::class -> db.stylistDao()
            else -> throw RuntimeException("Invalid DAO class: ${T::class}")
        } as T
    }
}
