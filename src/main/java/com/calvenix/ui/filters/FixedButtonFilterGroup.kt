/*
 * A LinearLayout that holds MaterialButton or ToggleButton filters in an inner horizontal row and
 * keeps their checked states consistent with single-selection and required-selection modes. User
 * toggles reach commonOnCheckChanged through the two tracker listeners. Calls such as check,
 * checkAtIndex and checkByTag go through checkForced instead, which raises skipCheckedStateTracker
 * so the trackers ignore those changes. In both paths updateCheckedStates enforces the modes, and
 * registered listeners are told of checks, unchecks and reselections by button id. The mode flags
 * come from XML attributes, and the initial checked button is applied in onFinishInflate.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.view.children
import com.calvenix.R
import com.calvenix.ui.filters.FilterGroup.OnButtonCheckedListener
import com.calvenix.ui.filters.FilterGroup.OnButtonReselectedListener
import com.calvenix.ui.common.dp
import com.google.android.material.button.MaterialButton

open class FixedButtonFilterGroup @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs), FilterGroup {
  private val onButtonCheckedListeners = mutableSetOf<OnButtonCheckedListener>()
  private val onButtonReselectedListeners = mutableSetOf<OnButtonReselectedListener>()

  /**
   * When true, updateCheckedStates re-checks a button whose uncheck would leave nothing checked.
   */
  private var mRequiresSelction = true

  /**
   * Raised around programmatic isChecked changes so commonOnCheckChanged returns early instead of
   * dispatching and pruning a second time.
   */
  private var skipCheckedStateTracker = false
  private val mMaterialButtonCheckedStateTracker = MaterialButtonCheckedStateTracker()
  private val mToggleButtonCheckedStateTracker = ToggleButtonCheckedStateTracker()

  private var mSingleSelection = false

  /**
   * Holds -1 (View.NO_ID) when no button is tracked as checked.
   */
  var mCheckedId = 0

  init {
    val attributes =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.ButtonFilterGroup
      )

    mSingleSelection = attributes.getBoolean(
      R.styleable.ButtonFilterGroup_isSingleSelection,
      false
    )
    mRequiresSelction = attributes.getBoolean(
      R.styleable.ButtonFilterGroup_requiresSelection,
      true
    )
    mCheckedId = attributes.getResourceId(
      R.styleable.ButtonFilterGroup_checkedButton, -1
    )

    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false

    attributes.recycle()
  }

  val linearLayout: LinearLayout
    get() {
      // Each access reuses the first child if it is a LinearLayout, otherwise it builds the row
      // and inserts it at index 0.
      val child = getChildAt(0)
      if (child is LinearLayout) {
        return child
      } else {
        val llChild = LinearLayout(this.context)
        llChild.layoutParams =
          LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )

        // Set margins
        (llChild.layoutParams as MarginLayoutParams).apply {
          setMargins(0.dp, 2.dp, 0.dp, 0.dp)
        }

        // Set padding
        llChild.setPadding(4.dp, 0.dp, 0.dp, 0.dp)

        llChild.orientation = HORIZONTAL

        this.addView(llChild, 0)

        return llChild
      }
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (mCheckedId != -1) {
      // Runs after inflation has attached the children, and before the trackers are attached.
      checkForced(mCheckedId)
    }
    setupButtonClickHandlers()
  }

  fun addChildView(child: View?) {
    child?.let { c ->
      if (c.id == View.NO_ID) {
        // Buttons are addressed by id throughout, and -1 already means no selection.
        c.id = View.generateViewId()
      }

      linearLayout.addView(c)

      // Re-attaches trackers to every button in the row, not only the new one.
      setupButtonClickHandlers()
    }
  }

  val arrangedChildren: Sequence<View>
    get() = linearLayout.children

  override fun clearArrangedViews() {
    this.linearLayout.removeAllViews()
  }

  override fun onViewRemoved(child: View?) {
    super.onViewRemoved(child)

    child?.let { c ->
      if (c is MaterialButton) {
        c.removeOnCheckedChangeListener(mMaterialButtonCheckedStateTracker)
      } else if (c is ToggleButton) {
        c.setOnCheckedChangeListener(null)
      }
    }
  }

  private fun setCheckedId(checkedId: Int) {
    mCheckedId = checkedId

    // No dispatch for -1, because dispatchOnButtonChecked must find a view with the id.
    if (checkedId != View.NO_ID) dispatchOnButtonChecked(checkedId, true)
  }

  val checkedButtonIds: List<Int>
    get() {
      val checkedIds = mutableListOf<Int>()
      // Ids follow the row's child order, and non-Checkable children are skipped.
      linearLayout.children.filterIsInstance<Checkable>().filter { it.isChecked }.forEach {
        checkedIds.add((it as View).id)
      }

      return checkedIds.toList()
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
    onButtonReselectedListeners.remove(listener)
  }

  override fun clearOnButtonReselectedListeners() {
    onButtonReselectedListeners.clear()
  }

  override fun setSingleSelection(singleSelection: Boolean) {
    // Changing mode unchecks every button and reports each one as unchecked.
    if (mSingleSelection != singleSelection) {
      this.mSingleSelection = singleSelection

      clearChecked()
    }
  }

  override fun indexOfChild(child: View): Int {
    // Direct children get their ViewGroup index, and buttons in the row get their row position (-1
    // if absent).
    if (child.parent === this) return super.indexOfChild(child)
    return arrangedChildren.indexOf(child)
  }

  fun checkAtIndex(idx: Int) {
    // elementAt throws IndexOutOfBoundsException for an index outside the row.
    arrangedChildren.elementAt(idx).apply {
      checkForced(id)
    }
  }

  fun checkByTag(tag: String) {
    arrangedChildren.filter { it.tag.toString() == tag }
      .firstOrNull()
      ?.apply {
        checkForced(id)
      }
  }

  fun check(id: Int) {
    // Unlike checkAtIndex and checkByTag, this skips the id that is already tracked, so nothing is
    // re-dispatched.
    if (id == mCheckedId) {
      return
    }

    checkForced(id)
  }

  fun uncheck(id: Int) {
    // The view is unchecked with trackers muted, updateCheckedStates may re-check it if it was the
    // last one, and then mCheckedId is reset and an uncheck is reported.
    setCheckedStateForView(id, false)
    updateCheckedStates(id, false)
    mCheckedId = -1

    dispatchOnButtonChecked(id, false)
  }

  fun clearChecked() {
    // Muting the trackers keeps each change out of commonOnCheckChanged, where required selection
    // would re-check the last button; every button is reported unchecked, even one that was
    // already off.
    skipCheckedStateTracker = true
    linearLayout.children.filterIsInstance<Checkable>().forEach { b ->
      b.isChecked = false

      dispatchOnButtonChecked((b as View).id, false)
    }
    skipCheckedStateTracker = false

    // Only stores -1, since setCheckedId dispatches nothing for it.
    setCheckedId(-1)
  }

  private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
    // A missing id is a no-op; a found view must be Checkable for the cast.
    val checkedView = linearLayout.findViewById<View?>(viewId)
    if (checkedView != null) {
      skipCheckedStateTracker = true
      (checkedView as Checkable).isChecked = checked

      skipCheckedStateTracker = false
    }
  }

  private fun updateCheckedStates(childId: Int, childIsChecked: Boolean) {
    // The snapshot already includes the triggering button's new state.
    val checkedIds = this.checkedButtonIds.toMutableList()

    // Prevent uncheck for no selection
    if (mRequiresSelction && checkedIds.isEmpty()) {
      // Example: B is the only checked button and gets unchecked, so the list is empty and B is
      // silently checked again.
      setCheckedStateForView(childId, true)
      return
    }

    // Clear checked IDs if selection is single
    if (childIsChecked && mSingleSelection) {
      // Example: A is checked and B gets checked, so the list is [A, B]; removing B leaves A,
      // which is unchecked and reported false.
      checkedIds.remove(childId)

      for (checkedId in checkedIds) {
        setCheckedStateForView(checkedId, false)
        dispatchOnButtonChecked(checkedId, false)
      }
    }
  }

  private fun dispatchOnButtonChecked(buttonId: Int, checked: Boolean) {
    onButtonCheckedListeners.forEach {
      // Searches this view's whole tree, and the !! throws if no view has the id.
      it.onButtonChecked(this, findViewById<View>(buttonId)!!, buttonId, checked)
    }
  }

  private fun dispatchOnButtonReselected(buttonId: Int) {
    onButtonReselectedListeners.forEach {
      it.onButtonReselected(this, findViewById<View>(buttonId)!!, buttonId)
    }
  }

  /**
   * The state is set first so updateCheckedStates sees it; the other buttons' false reports
   * therefore reach listeners before the true report for this one.
   */
  private fun checkForced(checkedId: Int) {
    setCheckedStateForView(checkedId, true)
    updateCheckedStates(checkedId, true)
    setCheckedId(checkedId)
  }

  private fun setupButtonClickHandlers() {
    // Only MaterialButton and ToggleButton get a tracker; other Checkable children are not
    // followed.
    linearLayout.children.filterIsInstance<Checkable>()
      .forEach { btn ->
        when (btn) {
          is MaterialButton -> {
            btn.addOnCheckedChangeListener(mMaterialButtonCheckedStateTracker)
          }
          is ToggleButton -> {
            btn.setOnCheckedChangeListener(mToggleButtonCheckedStateTracker)
          }
        }
      }
  }

  private fun commonOnCheckChanged(id: Int, isChecked: Boolean) {
    if (skipCheckedStateTracker) {
      return
    }

    // Unchecking the last checked button while selection is required is undone by updateCheckedStates.
    val keepChecked = !isChecked && mRequiresSelction && checkedButtonIds.isEmpty()

    // In single selection, unchecking the current button is also reported as a reselection, and
    // mCheckedId becomes View.NO_ID (-1) unless the button must stay checked.
    if (mSingleSelection) {
      val checkedId = if (isChecked) {
        id
      } else {
        dispatchOnButtonReselected(id)
        if (keepChecked) id else View.NO_ID
      }

      mCheckedId = checkedId
    }

    // Listeners hear this change before updateCheckedStates unchecks the others. An uncheck that
    // updateCheckedStates undoes is not reported.
    if (!keepChecked) dispatchOnButtonChecked(id, isChecked)
    updateCheckedStates(id, isChecked)
    // Requests a redraw after the states have changed.
    this.invalidate()
  }

  /**
   * Scrolls to the button with the given tag after a short delay.
   */
  fun scrollToButtonWithTag(tag: String?) {
    // The no-argument Handler posts to the calling thread's looper, so the lookup and scroll run
    // 10 ms later with the child positions as they are then.
    Handler().postDelayed({
      // Compares tags with equals, unlike checkByTag, which compares toString().
      arrangedChildren.filter { v -> v.tag == tag }
        .firstOrNull()
        ?.apply {
          // Example: left = 300 and width = 100 give scrollTo(250, 0).
          this@FixedButtonFilterGroup.scrollTo(left - width / 2, 0)
        }
    }, 10)
  }

  /**
   * In multi-selection this is always -1; checkedButtonIds gives the full set.
   */
  fun getCheckedButtonId(): Int = if (mSingleSelection) mCheckedId else View.NO_ID

  override fun isSelectionRequired(): Boolean {
    return mRequiresSelction
  }

  override fun isSingleSelection(): Boolean {
    return mSingleSelection
  }

  override fun setSelectionRequired(selectionRequired: Boolean) {
    // Buttons that are already checked keep their states.
    this.mRequiresSelction = selectionRequired
  }

  private interface ButtonFilterGroupCheckedStateTracker

  /**
   * Both trackers forward only the button id and new state, and they are inner classes so they can
   * reach the group's state.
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
