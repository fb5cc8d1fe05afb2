/*
 * A horizontal group of filter buttons that keeps two rules on them: when a selection is required
 * the last checked button cannot be unchecked, and in single selection mode checking one button
 * unchecks the others. Every button reports to one shared tracker, which dispatches the change to
 * the group's listeners and then applies these rules. When the group changes a button itself, it
 * raises skipCheckedStateTracker so the tracker ignores that change, and it dispatches on its own.
 * mCheckedId only means something in single selection mode.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.calvenix.databinding.CheckboxFilterGroupBinding

class CheckboxFilterGroup(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), FilterGroup {

    /**
     * Listeners are called in the order they were added, and adding the same listener twice has no
     * effect.
     */
    private val onButtonCheckedListeners: LinkedHashSet<FilterGroup.OnButtonCheckedListener> = LinkedHashSet()

    private var mCheckedId = 0

    private var mSingleSelection = false

    private var mRequiresSelction = true

    /**
     * Raised while the group sets a button's state itself, so the tracker neither dispatches twice
     * nor runs the rules again.
     */
    private var skipCheckedStateTracker = false

    private val mToggleButtonCheckedStateTracker: ToggleButtonCheckedStateTracker = ToggleButtonCheckedStateTracker()


    private val binding: CheckboxFilterGroupBinding = CheckboxFilterGroupBinding.inflate(LayoutInflater.from(context), this, true)

    private var rootView: ConstraintLayout = binding.root

    /**
     * A lazy sequence that reads the current children each time it is iterated.
     */
    fun getArrangedChildren(): Sequence<View> = rootView.children.filter { child -> child is CheckBoxFilterButton }

    fun getRootView_2(): ConstraintLayout {
        return rootView
    }

    fun setRootView(rootView: ConstraintLayout) {
        this.rootView = rootView
    }

    override fun clearArrangedViews() {
        rootView.removeAllViews()
    }

    /**
     * A one-item list takes the first branch only. Each button's own listener is replaced by the
     * tracker. The chain is rebuilt over all buttons in rootView, including ones added by earlier
     * calls.
     */
    fun setItems(items: List<CheckBoxFilterButton>) {
      items.forEachIndexed { index, item ->
            if(item.id <= 0) {
                item.id = generateViewId()
            }
            when (index) {
                0 -> item.setFirstConstraints()
                items.size - 1 -> item.setLastConstraints()
                else -> item.setDefaultConstraints()
            }
            item.setOnCheckedChangeListener(mToggleButtonCheckedStateTracker)
            rootView.addView(item)
        }
        chainTheChildren()
    }

    private fun chainTheChildren(){
        val set = ConstraintSet()
        set.clone(rootView)
        getArrangedChildren().run {
            // Ids in child order, which is the order of the chain.
            val ids = map{ it.id }.toList().toIntArray()
            // The first and last items get twice the weight of the inner ones.
            val weights = map {
                // For three buttons this gives weights 2, 1, 2; a single button gets 2.
                if(indexOf(it) != 0 && indexOf(it) != this.count() - 1) 1f else 2f
            }.toList().toFloatArray()

            // The chain runs from the parent's start edge to its end edge and flips under
            // right-to-left layout; spread-inside pins the outer buttons to the edges.
            set.createHorizontalChainRtl(
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                ids,
                weights,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
        }
        set.applyTo(rootView)
    }
    override fun addOnButtonCheckedListener(listener: FilterGroup.OnButtonCheckedListener) {
        onButtonCheckedListeners.add(listener)
    }

    override fun removeOnButtonCheckedListener(listener: FilterGroup.OnButtonCheckedListener) {
        onButtonCheckedListeners.remove(listener)
    }

    override fun clearOnButtonCheckedListeners() {
        onButtonCheckedListeners.clear()
    }


    override fun addOnButtonReselectedListener(listener: FilterGroup.OnButtonReselectedListener) {
    }

    override fun removeOnButtonReselectedListener(listener: FilterGroup.OnButtonReselectedListener) {
    }

    override fun clearOnButtonReselectedListeners() {
    }

    /**
     * Returns NO_ID in multi selection mode, even if buttons are checked.
     */
    fun getCheckedButtonId(): Int {
        return if (mSingleSelection) {
            mCheckedId
        } else NO_ID
    }
  
    override fun isSingleSelection(): Boolean {
        return mSingleSelection
    }

    /**
     * Changing the mode unchecks every button; setting the current mode again does nothing.
     */
    override fun setSingleSelection(singleSelection: Boolean) {
        if (mSingleSelection != singleSelection) {
            mSingleSelection = singleSelection
            clearChecked()
        }
    }


    override fun isSelectionRequired(): Boolean {
        return mRequiresSelction
    }

    override fun setSelectionRequired(selectionRequired: Boolean) {
        mRequiresSelction = selectionRequired
    }


    override fun indexOfChild(child: View): Int {
        return getArrangedChildren().indexOf(child)
    }



    /**
     * If selection is required and nothing else is checked, updateCheckedStates checks this button
     * again after listeners get false, restores mCheckedId and tells listeners true.
     */
    fun uncheck(id: Int) {
        setCheckedStateForView(id, false)
        mCheckedId = NO_ID
        dispatchOnButtonChecked(id, false)
        updateCheckedStates(id, false)
    }

    /**
     * An id that is not found in this view's hierarchy is ignored.
     */
    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<CheckBoxFilterButton>(viewId)
        if(checkedView != null) {
            skipCheckedStateTracker = true
            checkedView.isChecked = checked
            skipCheckedStateTracker = false
        }
    }


    /**
     * Because the tracker is muted, the selection-required rule does not run and nothing gets
     * re-checked. Listeners receive false for every button, checked or not. The cast cannot fail,
     * since getArrangedChildren keeps only filter buttons.
     */
    fun clearChecked() {
        skipCheckedStateTracker = true
        getArrangedChildren().forEach{
            val toggleButton = it as? CheckBoxFilterButton
            toggleButton?.isChecked = false
            dispatchOnButtonChecked(toggleButton!!.id, false)
        }
        skipCheckedStateTracker = false
        setCheckedId(NO_ID)
    }

    /**
     * NO_ID is stored without any dispatch; any other id is also reported to listeners as checked.
     */
    private fun setCheckedId(checkedId: Int) {

        mCheckedId = checkedId
        if (checkedId != NO_ID) dispatchOnButtonChecked(checkedId, true)
    }


    /**
     * Reads each button's live state, in child order, in either selection mode.
     */
    fun getCheckedButtonIds(): List<Int> {
        val checkedIds: MutableList<Int> = ArrayList()
        getArrangedChildren().forEach {
            val button = it as CheckBoxFilterButton
            if (button.isChecked)
                checkedIds.add(button.id)
        }

        return checkedIds
    }

    /**
     * Example: selection required and only A checked; the user unchecks A, listeners hear false,
     * the list is empty, so A is checked again and listeners hear true. In single selection with A
     * checked, checking B gives [A, B]; B is removed from the list and A is unchecked with false
     * dispatched.
     */
    private fun updateCheckedStates(childId: Int, childIsChecked: Boolean) {

        // Keeps one button checked when selection is required; in single selection mode unchecks the others.
        val checkedIds = getCheckedButtonIds().toMutableList()
        if (mRequiresSelction && checkedIds.isEmpty()) {
            setCheckedStateForView(childId, true)
            setCheckedId(childId)
            return
        }

        if (childIsChecked && mSingleSelection) {
            checkedIds.remove(childId)
            checkedIds.forEach{
                setCheckedStateForView(it, false)
                dispatchOnButtonChecked(it, false)
            }
        }
    }



    /**
     * Each listener receives the group, the view found for the id, the id and the new state.
     */
    private fun dispatchOnButtonChecked(buttonId: Int, checked: Boolean){
        onButtonCheckedListeners.forEach{
            it.onButtonChecked(this, findViewById(buttonId), buttonId, checked)
        }
    }

    /**
     * The button is checked and the others are cleared before the id is stored and true is
     * dispatched.
     */
    private fun checkForced(checkedId: Int) {
        setCheckedStateForView(checkedId, true)
        updateCheckedStates(checkedId, true)
        setCheckedId(checkedId)
    }

    inner class ToggleButtonCheckedStateTracker : CheckBoxFilterButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CheckBoxFilterButton, isChecked: Boolean) {
            if (skipCheckedStateTracker) {
                return
            }
            val id = buttonView.id
            // In single selection, mCheckedId follows the latest change, and an uncheck resets it
            // to NO_ID; the rule check below may restore it.
            if (mSingleSelection) {
                setMCheckedId(if (isChecked) id else NO_ID)
            }
        
            // Listeners hear the user's change first, then any corrections made by the rules.
            dispatchOnButtonChecked(id, isChecked)
            updateCheckedStates(id, isChecked)
            invalidate()
        }
    }



    fun getMCheckedId(): Int {
        return mCheckedId
    }

    /**
     * Stores the id without notifying listeners, unlike setCheckedId.
     */
    fun setMCheckedId(id: Int) {
        mCheckedId = id
    }
}
