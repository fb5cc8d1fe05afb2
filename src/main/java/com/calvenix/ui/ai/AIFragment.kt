package com.calvenix.ui.ai

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.subscriptions.hasPlus
import com.calvenix.utils.subscriptions.isSubscribed
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Base of the chat screens. They share one view model, held by the ChatDialog that hosts them,
 * so the usage and the open conversation outlive moves between the list and a conversation.
 */
abstract class AIFragment : Fragment() {

    val vm by lazy {
        ViewModelProvider(findParentFragment(ChatDialog::class) ?: this, BaseViewModelFactory { _ ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            ViewModel(
                userRepository,
                Injection.provideAIRepository(requireActivity()),
                userRepository.appState,
                userRepository.utils
            )
        })[ViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept observed so that verifyCanSendMessage can read the subscription.
        vm.customerInfo.observe(viewLifecycleOwner) {}
        // The usage decides whether a message may be sent, so it is fetched fresh on every screen.
        vm.usage.request()
    }

    /**
     * True when the user has messages left. Otherwise the user is told why: without usage data the
     * usage is fetched again, a user who can still upgrade gets the upgrade prompt, and a user on
     * the highest plan gets the limit alert.
     */
    fun verifyCanSendMessage(): Boolean {
        if (vm.canSendMessage) return true
        if (vm.usage.response.value?.data == null) {
            vm.usage.request()
            return false
        }
        val customerInfo = vm.customerInfo.value
        when {
            !customerInfo.isSubscribed -> showUpgradeDialog(UpgradeDialogType.CHAT)
            !customerInfo!!.hasPlus -> showUpgradeDialog(UpgradeDialogType.CHAT_PLUS)
            else -> MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Calvenix_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(R.string.ai_alert_limit_reached_title)
                .setMessage(R.string.ai_alert_limit_reached_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        return false
    }
}
