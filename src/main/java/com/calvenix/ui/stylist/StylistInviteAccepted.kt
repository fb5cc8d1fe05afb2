/*
 * Shows that a stylist invite was accepted, using the name and photo held by the activity-scoped
 * AcceptInviteViewModel. The ViewModel must already hold acceptedInvite when the view is created.
 * The confirm button and hardware back share one path, which clears the ViewModel before
 * dismissing the enclosing AcceptInviteDialog, if one is found.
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
import com.calvenix.data.source.remote.AcceptInviteResponseDTO
import com.calvenix.databinding.InvitationAcceptedBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment

class StylistInviteAccepted: Fragment(), HardwareBackListener {

    /**
     * Activity scope means this reads the same instance that earlier screens in the flow filled;
     * the factory runs only if none exists yet.
     */
    val vm: AcceptInviteViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AcceptInviteViewModel(closetRepository, userRepository,
                userRepository.appState, userRepository.utils)
        }).get(AcceptInviteViewModel::class.java)
    }

    private var _binding: InvitationAcceptedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: InvitationAcceptedBinding = DataBindingUtil.inflate(inflater,
            R.layout.invitation_accepted, container, false)
        binding.vm = vm
        binding.fragment = this
        this._binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if acceptedInvite was not set before this view was created.
        configureUI(vm.acceptedInvite!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureUI(acceptInvite: AcceptInviteResponseDTO) {
        // The name is escaped before it goes into the HTML string resource, so any markup in it
        // shows as literal text; a null name is passed to the format as null.
        val subtitle = getString(R.string.inviteaccepted_subtitle, acceptInvite.name?.let { Html.escapeHtml(it) })
        binding.subtitleTextView.text = Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY)
        binding.stylistAvatar.setData(acceptInvite.photo, acceptInvite.name)
    }

    private fun doDismiss() {
        // The ViewModel is cleared before dismissal because, being activity-scoped, it outlives
        // this dialog.
        vm.clear()
        val parent = findParentFragment(AcceptInviteDialog::class) as? AcceptInviteDialog
        parent?.apply {
            this.dismiss()
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        doDismiss()
        return true
    }

    fun onButtonClicked() {
        doDismiss()
    }

}
