/*
 * Drives a swipeable card stack for an experience. Subclasses supply the cards and record each
 * yes/no decision, and they also persist all choices and reset state. setUpCardStack wires the
 * layout manager, adapter and observers, and it must run after the view exists. A choice comes
 * either from a swipe or from decideByButton, which records it and moves the stack to the next
 * card; the decidedByButton flag keeps the swipe that follows from recording it twice. Once the
 * top position passes the last card, saveChoices runs. A successful save response then completes
 * the experience and swaps the stack for the complete card.
 */
package com.calvenix.ui.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.CalvenixCardStackLayoutManager
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.setVisibleOrGone
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction

/**
 * The card stack of the review outfits and storage experiences, whose layouts share the ids used
 * here: each card is decided by a swipe (right says yes) or by its two buttons, the choices are
 * saved after the last card, and then the complete card shows.
 */
abstract class CardStackExpFragment<T> : Fragment(), HardwareBackListener, CardStackListener {

    abstract val vm: BaseExperienceViewModel
    protected abstract val cards: List<T>
    protected abstract val completeTabId: Int
    protected abstract fun decide(card: T, yes: Boolean)
    protected abstract fun saveChoices()
    protected abstract fun reset()

    private lateinit var layoutManager: CalvenixCardStackLayoutManager

    // Set when a button made the choice, so the swipe that follows records nothing more.
    private var decidedByButton = false

    /**
     * Looked up from the current view on each access, so it can only be used while the view
     * exists.
     */
    private val cardStackView get() = requireView().findViewById<RecyclerView>(R.id.card_stack_view)

    protected fun setUpCardStack(adapter: RecyclerView.Adapter<*>, saveResponse: LiveData<Resource<Unit>>) {
        // Starts with the stack showing and the complete card hidden, including each time the view
        // is recreated.
        showComplete(false)
        layoutManager = CalvenixCardStackLayoutManager(requireContext(), this)
        cardStackView.layoutManager = layoutManager
        cardStackView.adapter = adapter

        vm.profile.observe(viewLifecycleOwner) { profile ->
            val wardrobe = profile.wardrobe ?: Wardrobe.both.toString()
            requireView().findViewById<ImageView>(R.id.completeCardImageView)
                .setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
            requireView().findViewById<TextView>(R.id.completeCardTitle).text = vm.stylePlanItem.landingTitle
        }
        saveResponse.observe(viewLifecycleOwner) {
            // The progress indicator is visible only while the save is LOADING; success or error
            // hides it.
            requireView().findViewById<View>(R.id.progressIndicator).setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    vm.completeExperience()
                    showComplete(true)
                }
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
    }

    protected fun showComplete(show: Boolean) {
        cardStackView.setVisibleOrGone(!show)
        // The same views are hidden when show is false, so calling this with either value fully
        // switches between the stack and the complete card.
        for (id in listOf(R.id.completeTitleView, R.id.completeCardView, R.id.completeBackgroundView, R.id.button)) {
            requireView().findViewById<View>(id).setVisibleOrGone(show)
        }
        requireView().findViewById<View>(R.id.cancelButton).setVisibleOrGone(!show)
        requireView().findViewById<View>(R.id.progressIndicator).setVisibleOrGone(false)
    }

    protected fun decideByButton(position: Int, yes: Boolean) {
        decide(cards[position], yes)
        decidedByButton = true
        // Advancing to the next position makes the stack swipe the decided card away, which then
        // reaches onCardSwiped with the flag already set.
        cardStackView.smoothScrollToPosition(position + 1)
    }

    fun onCompleteButtonClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(false, completeTabId)
    }

    fun onCancelClicked() {
        reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        return true
    }

    /* CardStackListener */

    override fun onCardSwiped(direction: Direction) {
        // topPosition already points past the swiped card, so the swiped card is one lower; for
        // example, after the first swipe topPosition is 1 and position is 0. A position outside
        // the cards is not decided.
        val position = layoutManager.topPosition - 1
        if (decidedByButton) {
            decidedByButton = false
        } else if (position in cards.indices) {
            decide(cards[position], direction == Direction.Right)
        }
        // With 3 cards, the third swipe makes topPosition 3, which is at least cards.size, so the
        // choices are saved once the stack is used up.
        if (layoutManager.topPosition >= cards.size) {
            saveChoices()
        }
    }
}
