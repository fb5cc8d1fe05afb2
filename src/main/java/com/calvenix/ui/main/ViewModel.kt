/*
 * Main-screen view model that derives filtered streams from the user repository and decides
 * whether the running build is below the required minimum. Minimum-version checks keep the last
 * parsed minimum in AppState, so a later check without a usable response still compares against
 * it. Closet item count and stylist status are read synchronously by blocking on repository calls.
 */
package com.calvenix.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.calvenix.data.AppState
import com.calvenix.data.ShoppingItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.AppInfoResponse
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.calvenix.utils.toVersionNumber

import kotlinx.coroutines.runBlocking

class ViewModel(closetRepository: ClosetRepository, userRepository: UserRepository, appState: AppState, utils: Utils) : BaseViewModel(userRepository, appState, utils) {

    val closetRepository: ClosetRepository = closetRepository
    val profile = userRepository.observeProfile()
    val loggedInUserProfile = userRepository.observeLoggedInUserProfile()
    /**
     * distinctUntilChanged stops re-emission when other profile fields change but the id stays the
     * same.
     */
    val loggedInUserId: LiveData<Int?> = loggedInUserProfile.map {
        it?.id
    }.distinctUntilChanged()
    val shoppingList: LiveData<List<ShoppingItem>> = userRepository.observeShoppingList()
    /**
     * Keeps only items with no completion time, recomputed on each shopping list change.
     */
    val listItems = shoppingList.switchMap {
        MutableLiveData(it.filter { item ->
            item.completedAt == null
        })
    }

    /**
     * The operation takes no input, so its argument is ignored.
     */
    val appInfo = Operation(this) { _: ViewModel, _: Any? ->
        userRepository.fetchAppInfo()
    }

    /**
     * A parseable minimum in the response replaces the stored one and is saved. If the response is
     * null, has no minimum, or the parse throws, the check falls back to the minimum stored in
     * AppState. For example, a response minimum of 1.14.0 against the built-in 1.13.1 would be
     * stored and make the check return true, provided the parsed values order as version numbers.
     */
    fun isUpdateRequired(appInfo: AppInfoResponse?): Boolean {
        val currentVersion = "1.13.1".toVersionNumber()
        // Default to the previously saved version number
        var minimumVersion = appState.minimumVersion.toVersionNumber()

        // Override it with the minimum version from the app info, if it can be parsed
        val newestMinimumVersion = try {
            appInfo?.minimumVersion?.toVersionNumber()
        } catch (ex: Exception) {
            null
        }
        if (newestMinimumVersion != null) {
            minimumVersion = newestMinimumVersion

            // Saves the string form of the parsed value, not the raw response text.
            appState.minimumVersion = minimumVersion.toString()
        }

        return currentVersion < minimumVersion
    }

    fun getLoggedInUserItemCount(): Int {
        // runBlocking holds the calling thread until the suspend call returns.
        return runBlocking { closetRepository.closetItemCount() }
    }

    @Throws(InterruptedException::class)
    fun isStylist(): Boolean {
        return runBlocking { userRepository.getLoggedInUserProfile().isStylist }
    }

}
