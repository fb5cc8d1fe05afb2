/*
 * Shows a paged list of public capsule templates inside a TemplateDialog. The view model's
 * templates LiveData feeds the adapter, and a scroll listener asks for the next page near the end
 * of the list. Tapping a template opens its detail screen; the back button and the custom option
 * go to the enclosing dialog.
 */
package com.calvenix.ui.closet.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvenix.data.PublicCapsule
import com.calvenix.databinding.ClosetTemplateListBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.navigateSafe

class TemplateList : Fragment(), TemplateListAdapter.Delegate {

    private var _binding: ClosetTemplateListBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the view model and its loaded pages outlive this fragment and are
     * shared with the activity's other fragments; the factory ignores its SavedStateHandle.
     */
    private val vm: TemplateViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            TemplateViewModel(userRepository, closetRepository, userRepository.appState, userRepository.utils)
        }).get(TemplateViewModel::class.java)
    }

    private val adapter by lazy { TemplateListAdapter(this, showCustomButton = true) }

    /**
     * The fragment two levels up. When that is not a TemplateDialog, this is null and the back and
     * custom actions do nothing.
     */
    private val dialog get() = parentFragment?.parentFragment as? TemplateDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ClosetTemplateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { dialog?.dismiss() }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // Checked on every scroll, so no page is requested while one loads or once
            // hasMorePages is false.
            override fun isLastPage(): Boolean = !vm.hasMorePages
            override fun isLoading(): Boolean = vm.loading.value == true
            override fun loadMoreItems() = vm.loadTemplates()
        })

        vm.templates.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Starts a load each time the view is created; later loads come from the scroll listener.
        vm.loadTemplates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, reading binding throws.
        _binding = null
    }

    override fun onTemplateClicked(capsule: PublicCapsule) {
        navigateSafe(TemplateListDirections.showTemplate(capsule))
    }

    override fun onCustomClicked() {
        dialog?.onCustomClicked()
    }
}
