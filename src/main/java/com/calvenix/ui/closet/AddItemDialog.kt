/*
 * A full-screen add-item dialog that hosts the add-item navigation graph and shares one view model
 * with its activity. onCreate reads an optional category from the arguments, and onViewCreated
 * passes that category to the view model before calling reset. Callers must close it through
 * dismiss(closetWasChanged), which tells the delegate whether the closet changed and then really
 * closes. newInstance is the only place that sets the delegate, and it is kept in a field rather
 * than in the arguments.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.calvenix.R
import com.calvenix.data.ClosetCategory
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

import java.io.Serializable

class AddItemDialog : CalvenixDialogFragment() {

    /**
     * Callback that receives the dialog and whether the closet was changed while it was open.
     */
    interface Delegate : Serializable {
        fun onDismissed(dialog: AddItemDialog, closetWasChanged: Boolean)
    }

    override val layoutId = R.layout.additem_dialog
    override val navGraphId = R.navigation.add_item_nav_graph

    private var delegate: Delegate? = null

    private var category: ClosetCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when newInstance was called without a category, because putSerializable
        // then stores null under the key.
        this.category = requireArguments().get(arg_category) as ClosetCategory?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so one instance is reused each time the dialog
        // opens. The category is assigned before reset runs.
        vm.category = this.category
        vm.reset()
    }

    fun dismiss(closetWasChanged: Boolean) {
        // The delegate is told before the fragment is actually dismissed. If no delegate was
        // given, this step is skipped.
        delegate?.onDismissed(this, closetWasChanged)
        super.dismiss()
    }

    val vm: AddItemViewModel by lazy {
        // Scoping to requireActivity means the factory lambda only runs when the activity has no
        // AddItemViewModel yet. Otherwise the existing instance is returned.
        ViewModelProvider(requireActivity(), BaseViewModelFactory { savedState ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val clothesService = Injection.provideClothesService(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddItemViewModel(clothesService, closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AddItemViewModel::class.java]
    }

    /**
     * Callers must use dismiss(closetWasChanged) so the delegate is told whether the closet
     * was changed.
     */
    override fun dismiss() {
        throw RuntimeException("Please call dismiss(closetWasChanged)")
    }

    companion object {
        private const val arg_category = "category"

        fun newInstance(category: ClosetCategory? = null, delegate: Delegate? = null): AddItemDialog {
            val instance = AddItemDialog()

            instance.arguments = Bundle(1).apply {
                putSerializable(arg_category, category)
            }

            // The delegate is set only here, as a plain field, so it is not part of the arguments
            // bundle.
            instance.delegate = delegate

            return instance
        }
    }

}
