/*
 * Shared base for tab screens that exposes repository streams as LiveData: profiles, purchase
 * info, closet, impersonated user and news, plus the unread subset of that news. A screen can
 * attach a listener of its own Delegate subtype through the delegate field. The news repository
 * feeds only the streams set up at construction and is not kept as a field.
 */
package com.calvenix.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.ImpersonatedUser
import com.calvenix.data.Post
import com.calvenix.data.Profile
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.revenuecat.purchases.CustomerInfo

/**
 * T ties each subclass to its own Delegate subtype, so the delegate field is typed for that screen
 * without casts.
 */
open class BaseTabViewModel<T : BaseTabViewModel.Delegate>(
    protected val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    companion object {
        private const val TAG: String = "BaseTabViewModel"
    }

    /**
     * Null until a screen assigns one; open so subclasses can override its accessors.
     */
    open var delegate: T? = null

    var profile: LiveData<Profile> = userRepository.observeProfile()
    var loggedInUserProfile: LiveData<Profile> = userRepository.observeLoggedInUserProfile()
    val customerInfo: LiveData<CustomerInfo> = userRepository.observeCustomerInfo()

    var closet: LiveData<Closet> = closetRepository.observeCloset()
    var impersonatedUser: LiveData<ImpersonatedUser> = userRepository.observeImpersonatedUser()
    var news: LiveData<List<Post>> = newsRepository.observeNews()
    /**
     * Each news emission is re-filtered into a fresh LiveData holding only posts whose isNew is
     * true, so unreadNews follows every change to news.
     */
    var unreadNews: LiveData<List<Post>> = news.switchMap {
        MutableLiveData(it.filter { post -> post.isNew })
    }

    fun isLoggedIn() = appState.isLoggedIn()

    /**
     * True only when the profile has no stylists.
     */
    fun showClientSwitcher(profile: Profile) = !profile.hasStylists

    interface Delegate
}
