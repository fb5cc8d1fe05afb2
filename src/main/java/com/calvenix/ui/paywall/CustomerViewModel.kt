/*
 * Exposes the user repository's RevenueCat CustomerInfo as LiveData for the paywall screens, with
 * no state beyond the base view model.
 */
package com.calvenix.ui.paywall

import androidx.lifecycle.LiveData
import com.calvenix.data.AppState
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.revenuecat.purchases.CustomerInfo

/**
 * The subscription state the paywall screens follow.
 */
class CustomerViewModel(
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    val customerInfo: LiveData<CustomerInfo> = userRepository.observeCustomerInfo()
}
