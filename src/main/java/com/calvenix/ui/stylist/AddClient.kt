/*
 * Shows the first screen of the add-client flow, where the user can create a client account or
 * invite a client, and each choice navigates to its own destination. The layout binds to this
 * fragment and to an AddClientViewModel keyed to the activity. That is the same instance
 * AddClientDialog resets in onCreateDialog before each run. Back and cancel both dismiss the
 * enclosing AddClientDialog.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.databinding.AddClientBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe

class AddClient : Fragment(), HardwareBackListener {

    /**
     * Being keyed to the activity, this resolves to the instance AddClientDialog prepares, so the
     * invite state it sets is visible to this screen.
     */
    val vm: AddClientViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory{
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddClientViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AddClientViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is not stored in a field, so nothing needs clearing when the view is
        // destroyed.
        val binding = DataBindingUtil.inflate<AddClientBinding>(inflater, R.layout.add_client, container, false)
            .also {
                it.vm = vm
                it.fragment = this
            }

        return binding.root
    }

    override fun onHardwareBackClicked(): Boolean {
        (findParentFragment(AddClientDialog::class))?.dismiss()
        // The back press counts as handled even if no enclosing AddClientDialog is found.
        return true
    }

    fun onCancelClicked(){
        (findParentFragment(AddClientDialog::class))?.dismiss()
    }

    fun onCreateAccountClicked(){
        navigateSafe(AddClientDirections.showCreateClient())
    }

    fun onInviteClientClicked(){
        navigateSafe(AddClientDirections.showInviteClient())
    }
}
