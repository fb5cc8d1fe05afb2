/*
 * Shows the pending capsule items as a read-only three-column image grid and turns a save tap into
 * a capsule creation request. The fragment and its parent NewCapsuleDialog get their ViewModel
 * from the same activity-scoped provider, so the items chosen earlier in the flow are already in
 * vm.pendingItems here. Save calls vm.createCapsule(), and the observer on createCapsuleResource
 * updates the button and progress indicator for each status. On success the fragment logs an
 * analytics event and closes the dialog, passing it the new capsule.
 */
package com.calvenix.ui.closet.capsule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.NewCapsuleConfirmItemsFragmentBinding
import com.calvenix.databinding.SelectItemRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.AnalyticsEvents
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.closet.ItemDiffCallback
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment

open class NewCapsuleConfirmItemsFragment : Fragment(), HardwareBackListener {

    private var _binding: NewCapsuleConfirmItemsFragmentBinding? = null

    /**
     * The ViewModel is keyed to the activity and the ViewModel class, so NewCapsuleDialog asking
     * the same way gets this same instance. The factory lambda runs only when no instance exists
     * yet.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { handle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())

            ViewModel(
                handle,
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java)
    }

    val adapter = Adapter()

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<NewCapsuleConfirmItemsFragmentBinding>(
            inflater, R.layout.new_capsule_confirm_items_fragment, container, false
        )

        // These are the layout's data-binding variables, which let the layout reach the fragment's
        // click handlers and the ViewModel.
        binding.fragment = this
        binding.vm = vm

        _binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment holds no views after they are destroyed.
        // The observer is tied to viewLifecycleOwner, so it stops before this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }

        // LOADING disables save so a second createCapsule cannot start while one is running. ERROR
        // enables it again so the user can retry.
        vm.createCapsuleResource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    binding.saveButton.isEnabled = false
                    binding.progressIndicator.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    binding.saveButton.isEnabled = true
                    binding.progressIndicator.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    binding.progressIndicator.setVisibleOrGone(false)
                    // The button stays disabled on success because onCapsuleCreated closes the
                    // whole dialog.
                    onCapsuleCreated(resource.data!!)
                }
            }
        }

        // The list is submitted each time the view is created. ItemDiffCallback decides which
        // cells change when a new list replaces the old one.
        adapter.submitList(vm.pendingItems)
    }

    /**
     * Open so subclasses can change what follows a successful save. If no NewCapsuleDialog is
     * found among the parents, nothing is dismissed.
     */
    open fun onCapsuleCreated(capsule: Capsule) {
        AnalyticsEvents.CapsuleCreated().track(requireContext())
        findParentFragment(NewCapsuleDialog::class)?.dismiss(capsule)
    }

    /**
     * Hardware back does the same as the on-screen back button and always reports the event as
     * handled.
     */
    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        return true
    }

    fun onBackClicked() {
        popBackStackSafe()
    }

    fun onSaveClicked() {
        vm.createCapsule()
    }

    /**
     * Each cell only loads the item's image. No click handling is bound here.
     */
    inner class Adapter : ListAdapter<ClosetViewItem, Adapter.ViewHolder>(ItemDiffCallback()) {
        inner class ViewHolder(binding: SelectItemRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView = binding.itemImageView
            val selectedImageView = binding.selected
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder {
            val binding = SelectItemRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            item.loadImageIntoView(holder.imageView)
        }
    }
}
