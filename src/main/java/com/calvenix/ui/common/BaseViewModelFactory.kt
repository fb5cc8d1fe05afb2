package com.calvenix.ui.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a view model from a lambda. No owner is passed, so each view model gets a fresh
 * SavedStateHandle of its own: its state lives as long as the view model, not across process
 * death.
 */
class BaseViewModelFactory<T : ViewModel>(
    private val viewModelFactory: (SavedStateHandle) -> T
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        viewModelFactory(SavedStateHandle()) as VM
}
