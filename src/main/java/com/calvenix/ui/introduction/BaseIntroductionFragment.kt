/*
 * Gives introduction screens one ViewModel shared by the hosting activity, built lazily from the
 * user repository. Each fragment makes itself the ViewModel's delegate on resume, and styles the
 * status bar once its view exists.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.clearLightStatusBar
import com.calvenix.ui.common.setLightStatusBar

abstract class BaseIntroductionFragment(
    private val lightStatusBar: Boolean = true
) : Fragment(), ViewModel.Delegate {

    /**
     * The provider is keyed on the activity, so all introduction fragments in that activity get
     * the same instance, and the factory lambda runs only when none exists yet.
     */
    val vm: ViewModel by lazy {
        val storeOwner = requireActivity()
        val vmFactory = BaseViewModelFactory { savedStateHandle ->
            val repository = Injection.provideUserRepository(requireActivity())

            ViewModel(
                savedStateHandle,
                repository,
                repository.appState,
                repository.utils
            )
        }

        val viewModelProvider = ViewModelProvider(storeOwner, vmFactory)

        viewModelProvider.get(ViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Set again on every resume so the shared ViewModel, which outlives single fragments,
        // calls back the fragment now in front.
        vm.delegate = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lightStatusBar defaults to true; a subclass passes false to clear the light style
        // instead.
        if (lightStatusBar) {
            view.setLightStatusBar()
        } else {
            view.clearLightStatusBar()
        }

        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.neutralWhite)
    }
}
