/*
 * Sends the invite email through the activity-shared AddClientViewModel and reacts to its outcome.
 * The layout receives vm and this fragment as binding variables, and the public on… methods have
 * the shapes of text-change and editor-action callbacks. Sending first validates the form locally,
 * then calls vm.sendPersonalEmail. The result comes back on sendPersonalEmailResponse: loading
 * shows the overlay, an error shows its message in the single error label, and success moves to
 * the next screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClientPersonalizedEmailBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.Validators
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

/**
 * Sends the invite link by email with a personal message. The email field is two-way bound to
 * vm.invitedClientEmailAddress, which the success screen then shows.
 */
class ClientPersonalEmail : Fragment(), HardwareBackListener {

    /**
     * _binding is non-null only while the view exists, and the binding getter throws outside that
     * window.
     */
    private var _binding: ClientPersonalizedEmailBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model is scoped to the activity, so it shares the invite, the address and the
     * response event with the other add-client screens. The factory runs only when no instance
     * exists yet.
     */
    val vm: AddClientViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddClientViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AddClientViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<ClientPersonalizedEmailBinding>(
            inflater, R.layout.client_personalized_email, container, false
        ).also {
            it.vm = vm
            it.fragment = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The invite's own message is the starting text, for the stylist to make personal.
        if (savedInstanceState == null) binding.message.setText(vm.invitedClient?.inviteMessage)
        // Starts with the error label hidden and empty.
        setErrorLabel(null)
        // Observing with viewLifecycleOwner ties the observer to this view, so recreating the view
        // does not stack observers.
        configureObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureObservers() {
        vm.sendPersonalEmailResponse.observe(viewLifecycleOwner) { resource ->
            val progressOverlay = binding.progressOverlay.root
            // LOADING clears any earlier error before showing the overlay. ERROR hides the overlay
            // before showing the message, so the user can edit and retry.
            when (resource.status) {
                Resource.Status.LOADING -> {
                    setErrorLabel(null)
                    progressOverlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    setErrorLabel(resource.message)
                }
                Resource.Status.SUCCESS -> {
                    progressOverlay.setVisibleOrGone(false)
                    navigateSafe(ClientPersonalEmailDirections.showPersonalEmailSuccess())
                }
            }
        }
    }

    /**
     * The email is checked before the message, and only the first failure is shown.
     */
    private fun validateForm(): Boolean {
        // Clearing first means a form that passes shows no leftover message from an earlier
        // attempt.
        setErrorLabel(null)
        if (!Validators.isValidEmail(binding.email.text.toString())) {
            setErrorLabel(getString(R.string.personalemail_email_format_error_msg))
            return false
        }
        // A message of only whitespace counts as empty. isNullOrBlank also covers a null Editable.
        if (binding.message.text.isNullOrBlank()) {
            setErrorLabel(getString(R.string.personalemail_message_empty_msg))
            return false
        }
        return true
    }

    private fun doSendEmail() {
        // On failure nothing is sent and the keyboard stays up, so the user can correct the field
        // named in the label.
        if (validateForm()) {
            hideKeyboard()
            // Only the message is passed; the address comes from the view model's bound field.
            // sendPersonalEmail returns without sending if invitedClient or the address is null,
            // or if a send is already running.
            vm.sendPersonalEmail(binding.message.text.toString())
        }
    }

    /**
     * null hides the label; any string, even an empty one, shows it.
     */
    private fun setErrorLabel(text: String?) {
        binding.errorLabel.apply {
            this.text = text
            setVisibleOrGone(text != null)
        }
    }

    /**
     * Unlike onBackClicked, the hardware back press does not hide the keyboard.
     */
    override fun onHardwareBackClicked(): Boolean = popBackStackSafe()

    fun onBackClicked() {
        hideKeyboard()
        popBackStackSafe()
    }

    /**
     * The button and the message field's editor action both go through doSendEmail, so they
     * validate the same way.
     */
    fun onButtonClicked() = doSendEmail()

    @Suppress("UNUSED_PARAMETER")
    fun onEmailChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Any edit dismisses the error shown, even one raised about the other field.
        setErrorLabel(null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEmailEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only if the message field took focus, which reports whether the action was
        // handled.
        return binding.message.requestFocus()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onMessageChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        setErrorLabel(null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onMessageEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Always returns true, so the action is consumed even when validation fails and nothing is
        // sent.
        doSendEmail()
        return true
    }
}
