/*
 * Shows a bottom-sheet prompt asking the user to upgrade, with its content chosen by an
 * UpgradeDialogType passed in the fragment arguments. newInstance stores the type's name, onCreate
 * reads it back, and onViewCreated fills the title, image and subtitle from that type. An
 * activity-scoped CustomerViewModel supplies customer info, and the dialog dismisses itself once
 * that info shows the needed subscription. The upgrade button opens the plans dialog, passing
 * "plus" only for CHAT_PLUS.
 */
package com.calvenix.ui.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import com.calvenix.databinding.UpgradeToPaidBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment
import com.calvenix.ui.common.showPlansDialog
import com.calvenix.utils.subscriptions.hasPlus
import com.calvenix.utils.subscriptions.isSubscribed
import com.revenuecat.purchases.CustomerInfo
import kotlin.properties.Delegates

class UpgradeDialog : CalvenixBottomSheetDialogFragment() {
    companion object {
        private val arg_type = "type"
        /**
         * The type is stored by name so it survives fragment recreation; valueOf in onCreate
         * throws if the string matches no constant.
         */
        fun newInstance(type: UpgradeDialogType): UpgradeDialog {
            val dialog = UpgradeDialog()
            dialog.arguments = Bundle().apply {
                putString(arg_type, type.name)
            }
            return dialog
        }
    }

    /**
     * Reading this before onCreate assigns it throws an IllegalStateException.
     */
    private var type: UpgradeDialogType by Delegates.notNull()
    private var _binding: UpgradeToPaidBinding? = null
    /**
     * Only valid between onCreateView and view destruction, since reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = UpgradeDialogType.valueOf(requireArguments().getString(arg_type)!!)
    }

    /**
     * The model is scoped to the activity, so other screens in that activity share the same
     * instance, and the factory runs only when none exists yet.
     */
    val vm: CustomerViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { _: SavedStateHandle ->
            val repository = Injection.provideUserRepository(requireActivity())
            CustomerViewModel(repository, repository.appState, repository.utils)
        }).get(CustomerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UpgradeToPaidBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close once the user holds the subscription this prompt asks for
        vm.customerInfo.observe(viewLifecycleOwner) { info: CustomerInfo? ->
            if (info != null &&
                info.isSubscribed() &&
                (type != UpgradeDialogType.CHAT_PLUS || info.hasPlus)) {
                // With CHAT_PLUS, a subscriber without hasPlus keeps the dialog open; every other
                // type closes on any subscription.
                dismiss()
            }
        }
        binding.apply {
            title.setText(type.promptId)
            image.setImageResource(type.drawableId)
            subtitle.setText(type.subtitleId)
            upgradeButton.setOnClickListener {
                // CHAT_PLUS asks the plans dialog for "plus", while the other types use its
                // default argument.
                if (type == UpgradeDialogType.CHAT_PLUS) {
                    showPlansDialog("plus")
                } else {
                    showPlansDialog()
                }
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
