/*
 * Presents a bottom sheet that shows free outfit progress through a data-bound layout backed by an
 * activity-scoped view model. The view is inflated first and given the view model, and then the
 * listeners are attached. The sheet closes when customer info reports a subscription or the close
 * button is pressed, and the upgrade button calls showPlansDialog.
 */
package com.calvenix.ui.outfits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.databinding.OutfitsFreeProgressBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment
import com.calvenix.ui.common.showPlansDialog
import com.calvenix.utils.subscriptions.isSubscribed

class FreeOutfitProgressDialog : CalvenixBottomSheetDialogFragment() {

    private var _binding: OutfitsFreeProgressBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so use it only between view creation
     * and destruction.
     */
    private val binding: OutfitsFreeProgressBinding get() = _binding!!
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(
                closetRepository,
                userRepository,
                newsRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.outfits_free_progress, container, false)
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close the dialog once the user has an active subscription
        vm.customerInfo.observe(viewLifecycleOwner) {
            if (it.isSubscribed()) dismiss()
        }
        binding.upgradeButton.setOnClickListener {
            showPlansDialog()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
