/*
 * Renders an Outfit as a grid of item images: a top row for the primary and secondary tops, a
 * second row for the bottom and shoes, and a strip of up to three accessories with a "+N" badge
 * for the rest. Callers set the flags first and then call setOutfit, which stores the outfit and
 * image size and then runs populateUI. populateUI shows or hides each slot and row, then lets
 * placeholders re-show empty slots, then fills the accessories and badge. The badge popover's
 * adapter reads extraAccessories on every call, so it always lists the outfit that is currently
 * set.
 */
package com.calvenix.ui.common.outfit

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.databinding.OutfitViewAccessoryPopoverRecyclerItemBinding
import com.calvenix.databinding.OutfitViewBinding
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.utils.safeSubList
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class OutfitView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view, which is what lets
     * findViewById in configureAccessories find the accessory slots by id.
     */
    private val binding = OutfitViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setOutfit is called; populateUI returns early and extraAccessories yields
     * an empty list while it is null.
     */
    private var outfit: Outfit? = null
    /**
     * The width and height passed to loadImageIntoView for the grid and accessory slots; both are
     * replaced on each setOutfit.
     */
    private var imageWidth = 300
    private var imageHeight = 300

    // Named so it does not collide with View.getRootView()
    @get:JvmName("getRootView_2")
    var rootView: ConstraintLayout = binding.root

    /**
     * Read only inside populateUI, so a change takes effect on the next setOutfit; when false, the
     * accessory container stays hidden even if the outfit has accessories.
     */
    var showsAccessories: Boolean = true

    /**
     * Enables a popover listing the accessories beyond the first three when the badge is tapped.
     */
    var showMoreAccessoriesEnabled: Boolean = false

    /**
     * Used to show generic placeholder clothes for outfits missing any options
     * in that category, e.g. shoes, pants, tops.
     */
    var showPlaceholdersForMissingItems: Boolean = false

    /**
     * The flags are not reapplied on their own, so set them before calling this.
     */
    fun setOutfit(outfit: Outfit, imageWidth: Int = 300, imageHeight: Int = 300) {
        this.outfit = outfit
        this.imageHeight = imageHeight
        this.imageWidth = imageWidth
        this.populateUI()
    }

    /**
     * Takes the accessories after the first three, the ones the strip cannot show. For example,
     * five accessories give the fourth and fifth, and three or fewer give an empty list.
     */
    val extraAccessories: List<Item>
        get() = (this.outfit?.accessories ?: emptyList()).drop(3)

    private fun populateUI() {
        val outfit = this.outfit ?: return

        // Each flag turns false once any slot in its row has an item, so a row is hidden only when
        // both of its slots are empty.
        var topRowIsEmpty = true
        var secondRowIsEmpty = true

        outfit.primaryTop?.let {
            it.loadImageIntoView(binding.primaryTop, imageWidth, imageHeight)
            binding.primaryTop.visibility = View.VISIBLE
            topRowIsEmpty = false
        } ?: run {
            binding.primaryTop.visibility = View.GONE
        }

        outfit.secondaryTop?.let {
            it.loadImageIntoView(binding.secondaryTop, imageWidth, imageHeight)
            binding.secondaryTop.visibility = View.VISIBLE
            topRowIsEmpty = false
        } ?: run {
            binding.secondaryTop.visibility = View.GONE
        }

        outfit.primaryBottom?.let {
            it.loadImageIntoView(binding.primaryBottom, imageWidth, imageHeight)
            binding.primaryBottom.visibility = View.VISIBLE
            secondRowIsEmpty = false
        } ?: run {
            binding.primaryBottom.visibility = View.GONE
        }

        outfit.shoes?.let {
            it.loadImageIntoView(binding.shoes, imageWidth, imageHeight)
            binding.shoes.visibility = View.VISIBLE
            secondRowIsEmpty = false
        } ?: run {
            binding.shoes.visibility = View.GONE
        }

        binding.topRow.setVisibleOrGone(!topRowIsEmpty)
        binding.secondRow.setVisibleOrGone(!secondRowIsEmpty)

        // Runs after the row visibility above so that a placeholder can make visible again a row
        // that was just hidden.
        configurePlaceholders(outfit)

        configureAccessories(outfit)
    }

    private fun configureAccessories(outfit: Outfit) {
        // Hide all accessories before populating them
        binding.accessorry1.setVisibleOrGone(false)
        binding.accessorry2.setVisibleOrGone(false)
        binding.accessorry3.setVisibleOrGone(false)

        // Only display up to 3 accessories
        outfit.accessories?.safeSubList(0, 3)?.forEachIndexed { idx, item ->
            // Child views are looked up by id name: accessorry_1, accessorry_2, accessorry_3
            findViewById<ImageView>(
                context.resources.getIdentifier(
                    "accessorry_${idx + 1}",
                    "id",
                    context.packageName
                )
            )?.let {
                // Index 0 to 2 maps to the names accessorry_1 to accessorry_3; a name that
                // resolves to no view is skipped by the ?.let.
                item.loadImageIntoView(it, imageWidth, imageHeight)
                it.setVisibleOrGone(true)
            }
        }

        configureBadge(outfit)

        // For example, a null or empty accessory list hides the container whatever
        // showsAccessories is.
        binding.accessoryContainer.setVisibleOrGone(showsAccessories && !outfit.accessories.isNullOrEmpty())
    }

    /**
     * Only fills slots that have no item. The top placeholder appears only when both tops are
     * missing, and it goes in the primary slot.
     */
    private fun configurePlaceholders(outfit: Outfit) {
        if (!showPlaceholdersForMissingItems) {
            return
        }

        if (outfit.primaryTop == null && outfit.secondaryTop == null) {
            val topPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_tops)
            binding.primaryTop.setImageDrawable(topPlaceholder)
            binding.primaryTop.setVisibleOrGone(true)
            binding.topRow.setVisibleOrGone(true)
        }

        if (outfit.primaryBottom == null) {
            val bottomPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_pants)
            binding.primaryBottom.setImageDrawable(bottomPlaceholder)
            binding.primaryBottom.setVisibleOrGone(true)
            binding.secondRow.setVisibleOrGone(true)
        }

        if (outfit.shoes == null) {
            val shoesPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_shoes)
            binding.shoes.setImageDrawable(shoesPlaceholder)
            binding.shoes.setVisibleOrGone(true)
            binding.secondRow.setVisibleOrGone(true)
        }
    }

    private fun configureBadge(outfit: Outfit) {
        val accessoryCount = outfit.accessories?.size ?: 0
        // The text is set whatever the count; with five accessories it reads "+2", and for three
        // or fewer the badge is hidden by the next line.
        binding.badgeText.text = "+${accessoryCount - 3}"
        binding.badge.setVisibleOrGone(accessoryCount > 3)
        // The click listener is attached only if this flag is true when setOutfit runs.
        if (showMoreAccessoriesEnabled) {
            binding.badge.setOnClickListener {
                // A new tooltip and adapter are built on every tap.
                val tooltip = SimpleTooltip.Builder(context)
                    .anchorView(binding.badgeText)
                    .arrowColor(ContextCompat.getColor(context, R.color.neutralLightGray))
                    .gravity(Gravity.BOTTOM)
                    .focusable(true)
                    .dismissOnInsideTouch(false)
                    .contentView(R.layout.outfit_view_accessory_popover)
                    .build()
                // The RecyclerView comes from the popover content layout and scrolls horizontally
                // through the extra accessories.
                val recyclerView = tooltip.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = AccessoryPopoverAdapter()
                recyclerView.adapter = adapter
                tooltip.show()
            }
        }
    }

    inner class AccessoryPopoverAdapter : RecyclerView.Adapter<AccessoryPopoverAdapter.ViewHolder>() {
        inner class ViewHolder(binding: OutfitViewAccessoryPopoverRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val itemImageView = binding.itemImageView
        }

        /**
         * attachToRoot is false because the RecyclerView adds item views to its own layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
                OutfitViewAccessoryPopoverRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = extraAccessories[position]
            // Unlike the grid slots, no width or height is passed here.
            item.loadImageIntoView(holder.itemImageView)
        }

        /**
         * Both the count and the binding read extraAccessories as it is at call time, so they stay
         * consistent with each other.
         */
        override fun getItemCount(): Int {
            Log.d("OutfitView", "Size: ${extraAccessories.size}")
            return extraAccessories.size
        }
    }
}
