/*
 * Bottom sheet that asks for one item name and reports it to an optional delegate when the user
 * confirms. The layout binding is handed this fragment, and onNameChanged keeps the add button
 * enabled only while the field has text. onAddItemClicked and onNameEditorAction both report the
 * text and close the sheet. onStart focuses the field and asks for the keyboard, and onDismiss
 * hides it again.
 */
package com.calvenix.ui.shopping

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.calvenix.R
import com.calvenix.databinding.NewShoppingItemSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NewShoppingItemFragment : BottomSheetDialogFragment() {

    interface Delegate {
        fun userAddedItem(name: String)
    }

    /**
     * Set in onCreateView, so reading binding before then throws.
     */
    private var _binding: NewShoppingItemSheetBinding? = null
    private val binding: NewShoppingItemSheetBinding
        get() = _binding!!

    /**
     * When null, adding still dismisses the sheet but the name goes nowhere.
     */
    var delegate: Delegate? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.AddItemViewed().track(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AddShoppingItemDialogStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.new_shopping_item_sheet, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.name.requestFocus()
        // The keyboard is requested every time the dialog window starts; requireDialog throws if
        // this fragment is not showing as a dialog.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's token comes from the host activity, and HIDE_IMPLICIT_ONLY leaves a
        // keyboard the user opened explicitly on screen.
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * The raw text is sent untrimmed, and the sheet closes whether or not a delegate received it.
     */
    fun onAddItemClicked() {
        if (delegate != null) {
            delegate!!.userAddedItem(binding.name.text.toString())
        }
        dismiss()
    }

    /**
     * Returning true consumes every editor action, so pressing the action key with an empty field
     * leaves the sheet open and unchanged.
     */
    fun onNameEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (!textView.text.isNullOrEmpty()) {
            onAddItemClicked()
        }
        return true
    }

    fun onNameChanged(searchText: CharSequence) {
        // Only an empty string disables the button; a single space, " ", still enables it.
        binding.addItemButton.isEnabled = searchText.isNotEmpty()
    }
}
