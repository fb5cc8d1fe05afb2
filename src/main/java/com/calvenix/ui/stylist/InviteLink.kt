/*
 * Shows a client's invite link and lets the user share it, open an email screen, or finish. The
 * ViewModel is scoped to the activity, so the invite it shows comes from state that other screens
 * in the same activity share. Done and the hardware back button both run one dismiss path. That
 * path passes a newly created invite up to the enclosing AddClientDialog and then closes the
 * dialog. The view binding is held only between onCreateView and onDestroyView.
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
import com.calvenix.databinding.ClientInviteLinkBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.ShareHelper
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe

class InviteLink : Fragment(), HardwareBackListener {

    private var _binding: ClientInviteLinkBinding? = null
    /**
     * Reading this outside that window throws, because the backing field is null.
     */
    private val binding get() = _binding!!

    val shareHelper = ShareHelper(this)

    /**
     * The factory runs only when the activity has no AddClientViewModel yet; otherwise the
     * existing instance is reused.
     */
    val vm: AddClientViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddClientViewModel(closetRepository, userRepository,
                userRepository.appState, userRepository.utils)
        }).get(AddClientViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ClientInviteLinkBinding = DataBindingUtil.inflate(inflater,
            R.layout.client_invite_link, container, false)
        binding.vm = vm
        binding.fragment = this
        this._binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureUI() {
        // The text becomes null when there is no invited client.
        binding.linkTextView.text = vm.invitedClient?.inviteUrl
    }

    private fun doDismiss() {
        val parent = findParentFragment(AddClientDialog::class) as? AddClientDialog
        parent?.apply {
            // The client is reported only when the invite is new and present, but the dialog is
            // dismissed either way; if no AddClientDialog parent is found, nothing happens.
            if (this@InviteLink.vm.isNewInvite && this@InviteLink.vm.invitedClient != null) {
                clientInvited(this@InviteLink.vm.invitedClient!!)
            }
            dismiss()
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        doDismiss()
        // Returning true marks the back press as consumed, so the default back handling does not
        // also run.
        return true
    }

    fun onDoneClicked() {
        doDismiss()
    }

    fun onSendEmail() {
        val action = InviteLinkDirections.showPersonalEmail()
        this.navigateSafe(action)
    }

    fun onShareClicked() {
        vm.invitedClient?.apply {
            // Sharing happens only when both the client and its URL are non-null.
            inviteUrl?.apply {
                val text = getString(R.string.share_client_invite)
                shareHelper.share(this, text)
            }
        }
    }
}
