/*
 * Shows the account deletion warning, with the privacy policy URL inside clickable HTML. A second
 * confirmation in a dialog is required before deleteAccountOp.request is called on the
 * activity-scoped settings ViewModel. The observer on deleteAccountOp.response disables both
 * buttons while loading. On success it logs out through MainActivity and shows a success dialog;
 * on error it re-enables the buttons and shows an error toast.
 */
package com.calvenix.ui.settings

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.SettingsDeleteAccountBinding
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.di.Injection
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DeleteAccount : Fragment() {


    private var _binding: SettingsDeleteAccountBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Uses the same factory and activity scope as ChangePassword, so both screens share one
     * instance.
     */
    val vm : ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                ViewModel(closetRepository, userRepository, newsRepository, userRepository.appState, userRepository.utils)
            }
        ).get(ViewModel::class.java)
    }


    /// Fragment ///

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsDeleteAccountBinding>(
            inflater, R.layout.settings_delete_account, container, false).also {
            // Only the fragment is set on this binding, whereas ChangePassword also sets vm.
            it.fragment = this
        }
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The URL fills the warning string's format argument, and fromHtml in legacy mode turns
        // the markup into styled spans.
        val warningHtml = getString(R.string.settings_delete_account_warning, getString(R.string.settings_privacy_policy_url))
        binding.warningText.text = Html.fromHtml(warningHtml, Html.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod the link spans would render but would not respond to taps.
        binding.warningText.movementMethod = LinkMovementMethod.getInstance()
        binding.warningText.setLinkTextColor(requireContext().getColor(R.color.brandLink))

        vm.deleteAccountOp.response.observe(viewLifecycleOwner) {
            when (it.status) {
                // Both buttons stay disabled while the request runs, so they cannot start a second
                // delete or a cancel mid-request.
                Resource.Status.LOADING -> {
                    binding.deleteButton.isEnabled = false
                    binding.cancelButton.isEnabled = false
                }
                Resource.Status.SUCCESS -> {
                    // The cast throws ClassCastException if the host activity is not MainActivity.
                    val activity = requireActivity() as MainActivity
                    activity.logout()
                    // The success dialog is built on the activity rather than the fragment
                    // context, and it is shown after logout has been called.
                    MaterialAlertDialogBuilder(activity, R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                        .setTitle(getString(R.string.settings_delete_account_success_title))
                        .setMessage(getString(R.string.settings_delete_account_success_message))
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
                Resource.Status.ERROR -> {
                    // Re-enabling the buttons lets the user retry or cancel. errorToast receives
                    // the whole Resource, not just its message.
                    binding.deleteButton.isEnabled = true
                    binding.cancelButton.isEnabled = true
                    errorToast(it)
                }
            }
        }

    }

    fun onConfirmClicked() {
        // The request is sent only from the positive button; the negative button's null listener
        // just dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.confirm))
            .setMessage(getString(R.string.settings_delete_account_alert_warning))
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.deleteAccountOp.request()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun onCancelClicked() {
        popBackStackSafe()
    }


}
