/*
 * Shows a grid of logged outfit history entries, and each card either draws the outfit or shows
 * the entry's first photo over a blurred copy of it. getItemViewType picks the card from whether
 * the item has photos, and onCreateViewHolder inflates the matching binding at a fixed height.
 * onBindViewHolder then fills the shared date, year and weather views through the common
 * HistoryViewHolder base. ListAdapter diffs submitted lists with HistoryOutfitItemDiffCallback,
 * each committed list is passed on to the delegate, and clicks report the bound item.
 * outfitChanged and historyItemChanged refresh matching rows in place without submitting a new
 * list.
 */
package com.calvenix.ui.outfits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Outfit
import com.calvenix.databinding.OutfitHistoryCardBinding
import com.calvenix.databinding.OutfitHistoryWithPhotoCardBinding
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.outfit.OutfitView
import java.text.SimpleDateFormat
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * vm supplies the weather units used for temperatures; delegate is optional, and every callback is
 * skipped while it is null.
 */
class HistoryAdapter(private val vm: ViewModel<ViewModel.Delegate>, private var delegate: Delegate? = null)  : ListAdapter<HistoryOutfitItem, HistoryAdapter.HistoryViewHolder>(
    HistoryOutfitItemDiffCallback()
) {

    interface Delegate {
        fun onItemClicked(adapter: HistoryAdapter, item: HistoryOutfitItem)
        fun listChanged(previousList: List<HistoryOutfitItem>, currentList: List<HistoryOutfitItem>)
    }

    enum class ViewTypes {
        Default,
        WithPhoto
    }

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the RecyclerView's scroll state until the
        // adapter has items, so a saved position is not applied to an empty list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Both formats are built once per adapter and reused on every bind; the day and the year go to
     * separate text views.
     */
    private val dayFormat = SimpleDateFormat("MMM d")
    private val yearFormat = SimpleDateFormat("yyyy")

    open class ViewHolder(binding: OutfitHistoryCardBinding) : HistoryViewHolder(binding.root) {
        override val outfitView: OutfitView? = binding.outfitView
        override val dateTextView = binding.dateTextView
        override val yearTextView = binding.yearTextView
        override val weatherImageView = binding.weatherImageView
        override val weatherTextView = binding.weatherTextView
    }

    class ViewHolderWithPhoto(binding: OutfitHistoryWithPhotoCardBinding) : HistoryViewHolder(binding.root) {
        /**
         * The photo card has no outfit view, so the outfitView?.apply in onBindViewHolder does
         * nothing for this holder.
         */
        override val outfitView: OutfitView? = null
        override val dateTextView = binding.dateTextView
        override val yearTextView = binding.yearTextView
        override val weatherImageView = binding.weatherImageView
        override val weatherTextView = binding.weatherTextView
        var imageView = binding.imageView
        var blurImageView = binding.blurBgImage
    }

    /**
     * The shared base lets onBindViewHolder fill the date, year and weather views the same way for
     * both card layouts.
     */
    abstract class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val outfitView: OutfitView?
        abstract val dateTextView: TextView
        abstract val yearTextView: TextView
        abstract val weatherImageView: ImageView
        abstract val weatherTextView: TextView
    }

    override fun onCurrentListChanged(
        previousList: MutableList<HistoryOutfitItem>,
        currentList: MutableList<HistoryOutfitItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // This runs after the differ commits a list; the delegate gets the previous and current
        // lists as passed in.
        delegate?.listChanged(previousList, currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal from getItemViewType; any value other than Default's ordinal gets
        // the photo card.
        return if (viewType == ViewTypes.Default.ordinal) {
            val binding = OutfitHistoryCardBinding.inflate(layoutInflater, parent, false)
            // Inflating with the parent gives the root the parent's layout params type, so this
            // cast requires a GridLayoutManager; both card types are set to 244 dp high so rows
            // line up.
            val layoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.height = 244.dp
            binding.root.layoutParams = layoutParams
            ViewHolder(binding)
        } else {
            val binding = OutfitHistoryWithPhotoCardBinding.inflate(layoutInflater, parent, false)
            val layoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.height = 244.dp
            binding.root.layoutParams = layoutParams
            ViewHolderWithPhoto(binding)
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            // first() is reached only for photo holders, which getItemViewType assigns only when
            // photos is non-empty.
            if (holder is ViewHolderWithPhoto) {
                // The first photo is shown sharp on top of a blurred copy of itself
                val photo = item.photos.first()
                GlideApp.with(context).load(photo.url)
                    .transform(BlurTransformation(25, 3))
                    .into(holder.blurImageView)

                GlideApp.with(context).load(photo.url).into(holder.imageView)
            } else {
                holder.outfitView?.apply {
                    // item.outfit is cast to Outfit before drawing, with 500 and 500 as the other
                    // two arguments to setOutfit.
                    setOutfit((item.outfit as Outfit), 500, 500)
                }
            }

            val weather = item.weather
            if (weather != null) {
                // The icon is looked up by name among the app's drawables, so weather.iconName
                // must match a drawable resource name.
                val icon = context.resources.getIdentifier(weather.iconName, "drawable", context.packageName)
                holder.weatherImageView.setImageResource(icon)
                // Both temperatures use the units from vm at bind time, which gives text in the
                // form "high / low".
                holder.weatherTextView.text = "${weather.highTempDisplay(vm.getWeatherUnits())} / ${weather.lowTempDisplay(vm.getWeatherUnits())}"
            } else {
                // Missing weather sets both views explicitly; holders are recycled and would
                // otherwise keep an earlier item's weather.
                holder.weatherImageView.setImageDrawable(ContextCompat.getDrawable(this@run.context, R.drawable.ic_weather_missing))
                holder.weatherTextView.text = ""
            }

            holder.dateTextView.text = dayFormat.format(item.logged)
            holder.yearTextView.text = yearFormat.format(item.logged)

            // The listener is replaced on each bind, so it captures the item now shown by this
            // holder.
            setOnClickListener {
                delegate?.onItemClicked(this@HistoryAdapter, item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item with two photos gets WithPhoto, while an item with none gets Default.
        return if (getItem(position).photos.size > 0) ViewTypes.WithPhoto.ordinal else ViewTypes.Default.ordinal
    }

    /**
     * Several history entries can reference the same outfit, so every item whose outfit id matches
     * gets a new BaseOutfit built from the edited outfit and is rebound.
     */
    fun outfitChanged(outfit: Outfit) {
        currentList.forEachIndexed { index, item ->
            if (item.outfit.id == outfit.id) {
                item.outfit = BaseOutfit.from(outfit)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only rebinding happens here: each row whose uuid matches is redrawn from the item already
     * held in the list, and no fields from historyItem are copied in.
     */
    fun historyItemChanged(historyItem: HistoryOutfitItem) {
        currentList.forEachIndexed { index, o ->
            if (o.uuid == historyItem.uuid) {
                notifyItemChanged(index)
            }
        }
    }
}
