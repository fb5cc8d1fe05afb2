/*
 * Shows the account-limit screen inside an AccountLimitDialog. The view is inflated with the view
 * model and this fragment bound, so the layout can reach the handlers below. Whenever the client
 * response emits a value, the subtitle is filled with the subscription maximum. Back and cancel
 * both dismiss the parent dialog, and the main button opens an email composer through a chooser.
 * The view model is keyed to the activity, so other screens there that ask for
 * AccountLimitViewModel get the same instance and data.
 */
package com.calvenix.ui.stylist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.ClientResponseDTO
import com.calvenix.databinding.ClientAccountLimitReachedBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment

class AccountLimitReached : Fragment(), HardwareBackListener {

    private var _binding: ClientAccountLimitReachedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    private val binding get() = _binding!!

    /**
     * Created on first access and keyed to the activity, so the fragment must be attached by then;
     * the factory block runs only when the activity has no instance yet.
     */
    val vm: AccountLimitViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AccountLimitViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AccountLimitViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DataBindingUtil.inflate<ClientAccountLimitReachedBinding>(
            inflater, R.layout.client_account_limit_reached, container, false
        ).also {
            it.vm = vm
            it.fragment = this
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // configureUI never reads a nulled binding; null emissions are ignored.
        vm.clientResponse.observe(viewLifecycleOwner){
            it?.let { it1 -> configureUI(it1) }
        }
    }

    private fun configureUI(it: ClientResponseDTO){
        // For example, a maxSubscriptions of 5 is passed as the single format argument of the
        // subtitle string.
        binding.subtitleTextView.text = getString(R.string.account_limit_reached_subtitle, it.maxSubscriptions)
    }

    override fun onHardwareBackClicked(): Boolean {
        (findParentFragment(AccountLimitDialog::class))?.dismiss()
        // Reports the back press as handled even when no enclosing AccountLimitDialog is found and
        // nothing is dismissed.
        return true
    }

    fun onCancelClicked(){
        (findParentFragment(AccountLimitDialog::class))?.dismiss()
    }

    fun onButtonClicked(){
        sendMail()
    }

    private fun sendMail(){
        val subjectTitle = getString(R.string.account_limit_reached_email_subject)
        // ACTION_SENDTO with a mailto URI limits handlers to email apps; the recipient comes from
        // the URI and only the subject is prefilled.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:stylists@mail.example")).apply {
            putExtra(Intent.EXTRA_SUBJECT, subjectTitle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val chooserIntent = Intent.createChooser(intent, "Email")
        startActivity(chooserIntent)
    }
}
