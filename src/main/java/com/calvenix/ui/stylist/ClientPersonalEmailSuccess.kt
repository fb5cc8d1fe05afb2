/*
 * Shows the confirmation after a client is invited by personal email, with a subtitle built from
 * the invited address in the add-client view model. The close button and the hardware back key
 * both report a new invite to the enclosing AddClientDialog and dismiss it. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.databinding.ClientPersonalizedEmailSuccessBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment

class ClientPersonalEmailSuccess: Fragment(), HardwareBackListener {

    private var _binding: ClientPersonalizedEmailSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // Shared with the other add-client screens through the activity's view model store
    val vm: AddClientViewModel by lazy {
        // The factory lambda runs only when the activity store has no AddClientViewModel yet;
        // otherwise the existing instance and its invite state are returned.
        ViewModelProvider(requireActivity(), BaseViewModelFactory({
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddClientViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })).get(AddClientViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate<ClientPersonalizedEmailSuccessBinding>(
            inflater,
            R.layout.client_personalized_email_success,
            container,
            false
        ).apply {
            this.vm = this@ClientPersonalEmailSuccess.vm
            this.fragment = this@ClientPersonalEmailSuccess
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
    }

    private fun configureUI() {
        // The address fills the string's placeholder, and the result is parsed as HTML so markup
        // renders instead of showing literally.
        val explanation = getString(R.string.personalemail_success_subtitle, vm.invitedClientEmailAddress)

        binding.subtitleTextView.text = Html.fromHtml(explanation, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun doDismiss() {
        // With no AddClientDialog ancestor, nothing is reported or dismissed.
        val parentFragment = this.findParentFragment(AddClientDialog::class) as? AddClientDialog
        if (parentFragment != null) {
            // Only a new invite with a non-null client is reported; the dialog is dismissed either
            // way.
            if (vm.isNewInvite && (vm.invitedClient != null)) {
                parentFragment.clientInvited(vm.invitedClient!!)
            }
            parentFragment.dismiss()
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        doDismiss()
        // True marks the back press as handled.
        return true
    }

    fun onButtonClicked() {
        doDismiss()
    }

}
