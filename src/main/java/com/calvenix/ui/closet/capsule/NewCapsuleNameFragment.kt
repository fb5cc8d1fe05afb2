/*
 * Collects a capsule name as the first step of a capsule-creation flow hosted inside a
 * NewCapsuleDialog. The layout is data-bound to both this fragment and a ViewModel scoped to the
 * activity, and `createCapsuleResource` is observed to show a progress overlay, toast errors or
 * dismiss the parent dialog with the created result. Confirming the name either creates the
 * capsule at once or navigates to item selection. Back and cancel dismiss the dialog with null.
 */
package com.calvenix.ui.closet.capsule

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.NewCapsuleNameFragmentBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showKeyboard

open class NewCapsuleNameFragment : Fragment(), HardwareBackListener {

    /**
     * The ViewModel is scoped to the activity, so other fragments that request the same class from
     * it get this same instance and share its state. The factory lambda runs only when no instance
     * exists yet, and `lazy` defers `requireActivity()` until first use.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { stateHandle: SavedStateHandle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            ViewModel(
                stateHandle,
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java)
    }
    private var _binding: NewCapsuleNameFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: NewCapsuleNameFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.new_capsule_name_fragment,
            container,
            false
        )
        binding.fragment = this
        // Using the view's lifecycle stops LiveData-driven binding updates once the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding the old
        // view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.createCapsuleResource.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressOverlay.root.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    // SUCCESS assumes `data` is non-null. If no parent NewCapsuleDialog is found,
                    // nothing happens.
                    findParentFragment(NewCapsuleDialog::class)?.dismiss(it.data!!)
                }
            }
        }

        // Focusing the name field and opening the keyboard lets the user type as soon as the step
        // appears.
        binding.name.apply {
            requestFocus()
            this@NewCapsuleNameFragment.showKeyboard(this)
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        // Returning true marks the back press as handled.
        return true
    }

    open fun onCancelClicked() {
        findParentFragment(NewCapsuleDialog::class)?.dismiss(null)
    }

    fun onNameEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // `!= true` also rejects a null value, so an uninitialised validity blocks the action.
        // Returning false leaves the key event unconsumed.
        if (vm.nameValid.value != true) {
            return false
        }

        onNextClicked()
        return true
    }

    fun onNextClicked() {
        hideKeyboard()
        // With no closet items there is nothing to pick, so the capsule is created directly and
        // the result arrives through the observer above. For example, a null closet or an empty
        // item list both take this branch.
        if (vm.closet.value?.items.isNullOrEmpty()) {
            vm.createCapsule()
        } else {
            navigateSafe(NewCapsuleNameFragmentDirections.showSelectItems())
        }
    }
}
