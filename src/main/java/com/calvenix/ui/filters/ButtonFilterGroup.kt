/*
 * A horizontally scrolling strip of checkable buttons, held in one horizontal LinearLayout, that
 * keeps single or multiple selection and can require that one button stays checked. Checks made in
 * code go through checkForced: it sets the view, lets updateCheckedStates fix the other buttons,
 * then records and reports the id. Taps reach commonOnCheckChanged through the two tracker
 * listeners. The skipCheckedStateTracker flag is raised around every isChecked write made here, so
 * the trackers ignore those writes. setupButtonClickHandlers must run after buttons are added, or
 * their taps are not tracked.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.view.children
import com.calvenix.R
import com.calvenix.ui.filters.FilterGroup.OnButtonCheckedListener
import com.calvenix.ui.filters.FilterGroup.OnButtonReselectedListener
import com.calvenix.ui.common.dp
import com.google.android.material.button.MaterialButton
import java.util.UUID

open class ButtonFilterGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs), FilterGroup {

    /**
     * LinkedHashSet keeps listeners in the order they were added for dispatch and ignores a second
     * add of the same listener.
     */
    private val onButtonCheckedListeners = LinkedHashSet<OnButtonCheckedListener>()
    private val onButtonReselectedListeners = LinkedHashSet<OnButtonReselectedListener>()
    /**
     * Stays true only for the length of an isChecked write made by this class, so
     * commonOnCheckChanged returns early for changes the group makes itself.
     */
    private var skipCheckedStateTracker = false
    /**
     * When true, unchecking the last checked button is undone.
     */
    private var mRequiresSelction = true
    private val mMaterialButtonCheckedStateTracker = MaterialButtonCheckedStateTracker()
    private val mToggleButtonCheckedStateTracker = ToggleButtonCheckedStateTracker()
    private var mSingleSelection = false
    /**
     * Holds the single checked button's id, or NO_ID when none. Readers outside go through
     * checkedButtonId, which shows it only in single selection.
     */
    var mCheckedId: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonFilterGroup
        )
        mSingleSelection = typedArray.getBoolean(R.styleable.ButtonFilterGroup_isSingleSelection, false)
        mRequiresSelction = typedArray.getBoolean(R.styleable.ButtonFilterGroup_requiresSelection, true)
        // The default of -1 equals View.NO_ID, so without the attribute nothing is checked at
        // inflate.
        mCheckedId = typedArray.getResourceId(
            R.styleable.ButtonFilterGroup_checkedButton,
            -1
        )
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)

        typedArray.recycle()
    }

    val itemCount: Int
        get() = this.getArrangedChildren().toList().size

    /**
     * Returns the scroll view's first child when it is a LinearLayout. Otherwise it builds a
     * horizontal one with a 2dp top margin and adds it directly to the scroll view, so later
     * buttons go into that layout.
     */
    fun getLinearLayout(): LinearLayout =
        super.getChildAt(0).let {
            if (it is LinearLayout) it
            else LinearLayout(context).also { ll ->
                ll.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                (ll.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0.dp, 2.dp, 0.dp, 0.dp)
                ll.setPadding(0.dp, 0.dp, 0.dp, 0.dp)
                ll.orientation = LinearLayout.HORIZONTAL
                super.addView(ll)
            }
        }

    /**
     * Applies the checkedButton attribute once the XML children exist, then attaches trackers to
     * the buttons now in the layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (mCheckedId != -1) {
            checkForced(mCheckedId)
        }
        setupButtonClickHandlers()
    }

    fun addChildView(child: View?) {
        if (child !== null) {
            // Ids must be set before adding, because checking, lookup and dispatch all work by id.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            getLinearLayout().addView(child)
            setupButtonClickHandlers()
        }
    }

    fun addChildView(child: View?, index: Int) {
        if (child !== null) {
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // Only this indexed overload adds a random tag. replaceChildViews uses that tag with
            // checkByTag to find the checked button again.
            if (child.tag == null) child.tag = UUID.randomUUID().toString()
            getLinearLayout().addView(child, index)
            setupButtonClickHandlers()
        }
    }

    fun removeChildView(index: Int) {
        getLinearLayout().removeViewAt(index)
    }

    fun removeChildView(view: View) {
        getLinearLayout().removeView(view)
    }

    fun getArrangedChildren(): Sequence<View> {
        val result = getLinearLayout().children
        return result
    }

    /**
     * Replaces the inclusive range fromIdx..toIdx. For example, fromIdx 1 and toIdx 3 removes
     * index 1 three times, then inserts the views in reverse at index 1, so they end up in their
     * given order. oldCheckedIdx is NO_ID (-1) when no button is checked, so the range test below
     * fails.
     */
    fun replaceChildViews(fromIdx: Int, toIdx: Int, views: Collection<View>) {
        val (oldCheckedIdx, oldCheckedTag) = checkedButton?.let {
            Pair(indexOfChild(it), it.tag)
        } ?: Pair(NO_ID, null)
        (toIdx downTo fromIdx).map {
            removeChildView(fromIdx)
        }
        views.reversed().map {
            addChildView(it, fromIdx)
        }
        if (fromIdx <= oldCheckedIdx && oldCheckedIdx <= toIdx && oldCheckedTag !== null) {
            // If no new view carries the old tag, the first new view is checked instead.
            if (!checkByTag(oldCheckedTag as String))
                checkAtIndex(fromIdx)
        }
    }

    /**
     * Removes every button without resetting mCheckedId or notifying listeners.
     */
    override fun clearArrangedViews() {
        getLinearLayout().removeAllViews()
    }

    /**
     * Detaches the trackers from a removed direct child, so it no longer reports to this group.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child is MaterialButton) {
            child.removeOnCheckedChangeListener(mMaterialButtonCheckedStateTracker)
        } else if (child is ToggleButton) {
            child.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Listeners hear checked=true only for a real id; NO_ID just resets the field.
     */
    private fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        if (checkedId != NO_ID) dispatchOnButtonChecked(checkedId, true)
    }

    val checkedButton: View?
        get() = this.findViewById(checkedButtonId)

    val checkedButtonIds: List<Int>
        get() {
            val ids = mutableListOf<Int>()
            // Ids come in layout order, and only Checkable children count.
            getLinearLayout().children.filterIsInstance<Checkable>().forEach {
                if (it.isChecked) {
                    ids.add((it as View).id)
                }
            }
            return ids.toList()
        }

    override fun addOnButtonCheckedListener(listener: OnButtonCheckedListener) {
        onButtonCheckedListeners.add(listener)
    }

    override fun removeOnButtonCheckedListener(listener: OnButtonCheckedListener) {
        onButtonCheckedListeners.remove(listener)
    }

    override fun clearOnButtonCheckedListeners() {
        onButtonCheckedListeners.clear()
    }

    override fun addOnButtonReselectedListener(listener: OnButtonReselectedListener) {
        onButtonReselectedListeners.add(listener)
    }

    override fun removeOnButtonReselectedListener(listener: OnButtonReselectedListener) {
        onButtonReselectedListeners.remove(listener);
    }

    override fun clearOnButtonReselectedListeners() {
        onButtonReselectedListeners.clear()
    }

    override fun isSingleSelection(): Boolean = mSingleSelection

    /**
     * Changing the mode clears every check, so no extra checks from multiple selection carry over
     * into single selection.
     */
    override fun setSingleSelection(singleSelection: Boolean) {
        if (mSingleSelection != singleSelection) {
            mSingleSelection = singleSelection
            clearChecked()
        }
    }

    /**
     * Direct children use the scroll view's own index. A button inside the layout gets its
     * position there, or -1 if absent.
     */
    override fun indexOfChild(child: View): Int {
        if (child.parent === this) return super.indexOfChild(child)
        return getArrangedChildren().indexOf(child)
    }

    /**
     * An index outside the strip is ignored.
     */
    fun checkAtIndex(idx: Int) {
        try {
            this.checkForced(getArrangedChildren().elementAt(idx).id)
        } catch (e: IndexOutOfBoundsException) {
            // noop
        }
    }

    /**
     * The first arranged child whose tag text equals tag is force-checked and true is returned; if
     * none matches, it returns false.
     */
    fun checkByTag(tag: String): Boolean {
        getArrangedChildren()
            .filter {
                (it.tag?.toString() ?: "") == tag
            }
            .firstOrNull()
            ?.run {
                this@ButtonFilterGroup.checkForced(this.id)
                return true
            }

        return false
    }

    fun check(id: Int) {
        // Skips only when id is already the recorded one; checkForced overwrites mCheckedId in
        // both modes.
        if (id == mCheckedId) {
            return
        }
        checkForced(id)
    }

    fun uncheck(id: Int) {
        setCheckedStateForView(id, false)
        // With selection required and no other button checked, this checks the view again, yet the
        // field is still reset and checked=false is still sent.
        updateCheckedStates(id, false)
        mCheckedId = NO_ID
        dispatchOnButtonChecked(id, false)
    }

    /**
     * Every checkable child is cleared, and a checked-false event is sent for each, even those
     * that were already unchecked.
     */
    fun clearChecked() {
        skipCheckedStateTracker = true
        getLinearLayout().children.filterIsInstance<Checkable>().forEach {
            it.isChecked = false
            dispatchOnButtonChecked((it as View).id, false)
        }
        skipCheckedStateTracker = false
        // Passing NO_ID only resets mCheckedId; setCheckedId sends no event for it.
        setCheckedId(NO_ID)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // An id not found in the layout leaves everything unchanged; a found view is cast to
        // Checkable.
        getLinearLayout().findViewById<View?>(viewId)?.run {
            skipCheckedStateTracker = true
            (this as Checkable).isChecked = checked
            skipCheckedStateTracker = false
        }
    }

    private fun updateCheckedStates(childId: Int, childIsChecked: Boolean) {
        val checkedIds = checkedButtonIds.toMutableList()
        // If the current check state is to be canceled and no children remain clicked,
        // keep the current child checked
        if (mRequiresSelction && checkedIds.isEmpty()) {
            setCheckedStateForView(childId, true)
            return
        }
        // For example, in single selection with A checked, checking B yields ids [A, B]. B is
        // removed, then A is unchecked and reported as false.
        if (childIsChecked && mSingleSelection) {
            // Remove all other views from the checked list since we can only have one child checked.
            checkedIds.remove(childId)
            for (id in checkedIds) {
                setCheckedStateForView(id, false)
                dispatchOnButtonChecked(id, false)
            }
        }
    }

    private fun dispatchOnButtonChecked(buttonId: Int, checked: Boolean) {
        for (listener in onButtonCheckedListeners) {
            // The !! means buttonId must resolve to a view in this group; if not, a
            // NullPointerException is thrown.
            listener.onButtonChecked(this, findViewById<View>(buttonId)!!, buttonId, checked)
        }
    }

    private fun dispatchOnButtonReselected(buttonId: Int) {
        for (listener in onButtonReselectedListeners) {
            listener.onButtonReselected(this, findViewById<View>(buttonId)!!, buttonId)
        }
    }

    private fun checkForced(checkedId: Int) {
        // The view is set first so that updateCheckedStates sees it in checkedButtonIds; only then
        // are other buttons cleared, the id recorded and listeners told.
        setCheckedStateForView(checkedId, true)
        updateCheckedStates(checkedId, true)
        setCheckedId(checkedId)
    }

    private fun setupButtonClickHandlers() {
        getLinearLayout().children.filterIsInstance<Checkable>().forEach {
            if (it is MaterialButton) {
                // Buttons that already have click listeners get no tracker, so their taps bypass
                // selection rules and listener dispatch.
                if (!it.hasOnClickListeners()) {
                    it.addOnCheckedChangeListener(mMaterialButtonCheckedStateTracker)
                } else {
                    it.removeOnCheckedChangeListener(mMaterialButtonCheckedStateTracker)
                }
            } else if (it is ToggleButton) {
                if (!it.hasOnClickListeners()) {
                    it.setOnCheckedChangeListener(mToggleButtonCheckedStateTracker)
                } else {
                    it.setOnCheckedChangeListener(null)
                }
            }
        }
    }

    /**
     * In single selection, an uncheck from a tap counts as a reselect: listeners are told, and
     * mCheckedId becomes NO_ID unless the button must stay checked.
     */
    private fun commonOnCheckChanged(id: Int, isChecked: Boolean) {
        // Prevents this callback from occurring during the internal function calls that are trying to
        // update the UI to be in the correct visual state.
        if (skipCheckedStateTracker) {
            return
        }
        // Unchecking the last checked button while selection is required is undone by updateCheckedStates.
        val keepChecked = !isChecked && mRequiresSelction && checkedButtonIds.isEmpty()
        // Example: in single selection with B checked and selection required, tapping B gives
        // isChecked false with no ids checked. keepChecked is then true, reselect listeners are
        // told, mCheckedId stays B, no false is sent, and updateCheckedStates checks B again.
        val newCheckedId = if (isChecked) id else null
        if (mSingleSelection) {
            mCheckedId = newCheckedId ?: run {
                dispatchOnButtonReselected(id)
                if (keepChecked) id else NO_ID
            }
        }
        // Listeners see the tapped change before updateCheckedStates unchecks other buttons. An
        // uncheck that updateCheckedStates undoes is not reported.
        if (!keepChecked) dispatchOnButtonChecked(id, isChecked)
        updateCheckedStates(id, isChecked)
        invalidate()
    }

    fun scrollToButtonWithTag(tag: String?) {
        // posting with a short delay to allow layout to run before scrolling
        Handler().postDelayed({
            getArrangedChildren().filter {
                (it.tag == tag)
            }.firstOrNull()?.run {
                // Scrolls to half a button width before the button's left edge: left 300 and width
                // 100 give scrollX 250.
                this@ButtonFilterGroup.scrollTo(
                    this.left - this.width / 2,
                    0
                )
            }
        }, 10)
    }

    fun scrollToButtonAtIndex(index: Int) {
        Handler().postDelayed({
            // An empty strip is skipped; any other index is used as given.
            getArrangedChildren().toList().let { it ->
                if (it.isNotEmpty()) {
                    it[index].let { tab ->
                        this@ButtonFilterGroup.scrollTo(
                            tab.left - tab.width / 2,
                            0
                        )
                    }
                }

            }
        }, 10)
    }

    /**
     * In multiple selection this is NO_ID, so checkedButton finds nothing.
     */
    val checkedButtonId: Int
        get() = if (mSingleSelection) mCheckedId else NO_ID

    override fun isSelectionRequired(): Boolean = mRequiresSelction

    override fun setSelectionRequired(selectionRequired: Boolean) {
        // Only affects later unchecks; buttons that are checked now stay as they are.
        mRequiresSelction = selectionRequired
    }

    /**
     * An inner class so that it can call commonOnCheckChanged on its group; one instance is shared
     * by all MaterialButtons.
     */
    inner class MaterialButtonCheckedStateTracker : MaterialButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: MaterialButton, isChecked: Boolean) {
            commonOnCheckChanged(button.id, isChecked)
        }
    }

    inner class ToggleButtonCheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            commonOnCheckChanged(buttonView.id, isChecked)
        }
    }
}
