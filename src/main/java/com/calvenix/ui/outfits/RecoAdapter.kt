/*
 * Adapter for one day's outfit cards, holding HistoryOutfitItem, RecommendedOutfit, the
 * ViewModel.LoadMore marker and any other value in a single list of Any. getItemViewType picks one
 * of six layouts from the item's type, its photos and the lock rule, and onCreateViewHolder maps
 * that ordinal back to a binding. Buttons forward to the optional Delegate with the adapter
 * itself, so the host decides what a tap does. The view model is consulted at bind time for
 * subscription, selected date and favourite state. outfitChanged and historyItemChanged push
 * outside edits into the shown cards.
 */
package com.calvenix.ui.outfits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Outfit
import com.calvenix.data.RecommendedOutfit
import com.calvenix.databinding.OutfitRecomendationCardBinding
import com.calvenix.databinding.OutfitRecomendationLoadMoreCardBinding
import com.calvenix.databinding.OutfitRecomendationLoadingCardBinding
import com.calvenix.databinding.OutfitRecomendationLoggedCardBinding
import com.calvenix.databinding.OutfitRecomendationLoggedWithPhotoCardBinding
import com.calvenix.databinding.OutfitRecommendationLockedCardBinding
import com.calvenix.ui.common.setVisibleOrGone
import jp.wasabeef.glide.transformations.BlurTransformation
import java.text.SimpleDateFormat

/**
 * The day's cards, one page each: logged outfits, then recommendations, then the load-more card.
 * For non-subscribers only the first recommendation is open; the others and the last card lead to
 * the plans.
 */
class RecoAdapter(
    private val vm: ViewModel<ViewModel.Delegate>,
    private val delegate: Delegate? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Callbacks for the card actions, skipped entirely when no delegate is given.
     */
    interface Delegate {
        fun recommendationClicked(adapter: RecoAdapter, reco: RecommendedOutfit)
        fun missingWeatherButtonClicked(reco: RecommendedOutfit)
        fun wearOutfitClicked(adapter: RecoAdapter, outfit: Outfit)
        fun unlogOutfitClicked(adapter: RecoAdapter, historyItem: HistoryOutfitItem)
        fun onLoggedItemClicked(adapter: RecoAdapter, item: HistoryOutfitItem)
        fun editOutfitClicked(adapter: RecoAdapter, outfit: Outfit)
        fun loadMoreClicked(adapter: RecoAdapter)
        fun seePlansClicked(adapter: RecoAdapter)
        /**
         * Forwarded from onCurrentListChanged each time a submitted list is applied.
         */
        fun listChanged(previousList: List<Any>, currentList: List<Any>)
        fun heartClicked(adapter: RecoAdapter, outfit: Outfit)
        fun recoDismissed(adapter: RecoAdapter, outfit: Outfit)
    }

    /**
     * onCreateViewHolder decodes view types with values(), so every view type int must be one of
     * these ordinals from getItemViewType.
     */
    enum class ViewTypes { Reco, Locked, Logged, LoggedWithPhoto, LoadMore, Loading }

    /**
     * Abbreviated weekday, then month/day without leading zeros, in the default locale.
     */
    private val dateFormat = SimpleDateFormat("EEE M/d")

    class RecoViewHolder(val binding: OutfitRecomendationCardBinding) : RecyclerView.ViewHolder(binding.root)
    class LockedViewHolder(val binding: OutfitRecommendationLockedCardBinding) : RecyclerView.ViewHolder(binding.root)
    class LoggedViewHolder(val binding: OutfitRecomendationLoggedCardBinding) : RecyclerView.ViewHolder(binding.root)
    class LoggedWithPhotoViewHolder(val binding: OutfitRecomendationLoggedWithPhotoCardBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadMoreViewHolder(val binding: OutfitRecomendationLoadMoreCardBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadingViewHolder(val binding: OutfitRecomendationLoadingCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A logged item with at least one photo gets the photo card. Anything that is not a history
     * item, a recommendation or LoadMore is drawn as Loading.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is HistoryOutfitItem -> if (item.photos.isNotEmpty()) ViewTypes.LoggedWithPhoto.ordinal else ViewTypes.Logged.ordinal
        is RecommendedOutfit -> if (isLocked(item)) ViewTypes.Locked.ordinal else ViewTypes.Reco.ordinal
        ViewModel.LoadMore -> ViewTypes.LoadMore.ordinal
        else -> ViewTypes.Loading.ordinal
    }

    /**
     * Position counts recommendations only. With [logged, recoA, recoB], recoA is index 0 and
     * stays open, while recoB is index 1 and locks for non-subscribers. A reco missing from
     * currentList gives -1 and stays open.
     */
    private fun isLocked(reco: RecommendedOutfit): Boolean =
        !vm.userIsSubscribed && currentList.filterIsInstance<RecommendedOutfit>().indexOf(reco) > 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewTypes.values()[viewType]) {
            ViewTypes.Reco -> RecoViewHolder(OutfitRecomendationCardBinding.inflate(inflater, parent, false))
            ViewTypes.Locked -> LockedViewHolder(OutfitRecommendationLockedCardBinding.inflate(inflater, parent, false))
            ViewTypes.Logged -> LoggedViewHolder(OutfitRecomendationLoggedCardBinding.inflate(inflater, parent, false))
            ViewTypes.LoggedWithPhoto -> LoggedWithPhotoViewHolder(OutfitRecomendationLoggedWithPhotoCardBinding.inflate(inflater, parent, false))
            ViewTypes.LoadMore -> LoadMoreViewHolder(OutfitRecomendationLoadMoreCardBinding.inflate(inflater, parent, false))
            ViewTypes.Loading -> LoadingViewHolder(OutfitRecomendationLoadingCardBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is RecoViewHolder -> with(holder.binding) {
                val reco = item as RecommendedOutfit
                outfitView.setOutfit(reco, 500, 500)
                // The outfit view and the card both open the recommendation.
                outfitView.setOnClickListener { delegate?.recommendationClicked(this@RecoAdapter, reco) }
                cardView.setOnClickListener { delegate?.recommendationClicked(this@RecoAdapter, reco) }
                // The missing-weather button shows only for recommendations built with a weather
                // fallback.
                missingWeatherButton.setVisibleOrGone(reco.weatherFallback)
                missingWeatherButton.setOnClickListener { delegate?.missingWeatherButtonClicked(reco) }
                progressIndicator.setVisibleOrGone(false)
                // A selected date later than the current time labels the button as scheduling, and
                // otherwise as wearing.
                wearOutfitButton.setText(if (vm.selectedDate.after(java.util.Date())) R.string.schedule_outfit else R.string.wear_outfit)
                wearOutfitButton.setOnClickListener { delegate?.wearOutfitClicked(this@RecoAdapter, reco) }
                editButton.setOnClickListener { delegate?.editOutfitClicked(this@RecoAdapter, reco) }
                dismissOutfitButton.setOnClickListener { delegate?.recoDismissed(this@RecoAdapter, reco) }
                bindHeart(favoriteButton, reco)
            }
            is LockedViewHolder -> with(holder.binding) {
                // Locked cards still draw the outfit, but every control and the container lead to
                // the plans.
                outfitView.setOutfit(item as Outfit, 500, 500)
                listOf(upgradeButton, editButton, favoriteButton, dismissOutfitButton, outfitContainer).forEach {
                    it.setOnClickListener { delegate?.seePlansClicked(this@RecoAdapter) }
                }
            }
            is LoggedViewHolder -> with(holder.binding) {
                val historyItem = item as HistoryOutfitItem
                outfitView.setOutfit(historyItem.outfit, 500, 500)
                outfitView.setOnClickListener { delegate?.onLoggedItemClicked(this@RecoAdapter, historyItem) }
                bindLogged(historyItem, cardView, dateTextView, flag, dismissButton, favoriteButton, unlogOutfitButton)
            }
            is LoggedWithPhotoViewHolder -> with(holder.binding) {
                val historyItem = item as HistoryOutfitItem
                // photos cannot be empty here, because getItemViewType picks this layout only when
                // it is not empty.
                val photo = historyItem.photos.first()
                // The same photo is loaded twice, blurred into the background view and unaltered
                // into the front view.
                GlideApp.with(root.context).load(photo.url).transform(BlurTransformation(25, 3)).into(blurBgImage)
                GlideApp.with(root.context).load(photo.url).into(imageView)
                imageView.setOnClickListener { delegate?.onLoggedItemClicked(this@RecoAdapter, historyItem) }
                bindLogged(historyItem, cardView, dateTextView, flag, dismissButton, favoriteButton, unlogOutfitButton)
            }
            is LoadMoreViewHolder -> with(holder.binding) {
                // Subscription is checked at tap time, and non-subscribers are sent to the plans
                // instead.
                loadMoreButton.setOnClickListener {
                    if (vm.userIsSubscribed) delegate?.loadMoreClicked(this@RecoAdapter)
                    else delegate?.seePlansClicked(this@RecoAdapter)
                }
            }
        }
    }

    /**
     * Shared by both logged card types. The dismiss button is always hidden on logged cards.
     */
    private fun bindLogged(
        historyItem: HistoryOutfitItem,
        cardView: View,
        dateTextView: android.widget.TextView,
        flag: View,
        dismissButton: View,
        favoriteButton: ImageView,
        unlogOutfitButton: View,
    ) {
        dateTextView.text = dateFormat.format(historyItem.logged)
        flag.setVisibleOrGone(historyItem.isScheduled)
        dismissButton.setVisibleOrGone(false)
        cardView.setOnClickListener { delegate?.onLoggedItemClicked(this, historyItem) }
        unlogOutfitButton.setOnClickListener { delegate?.unlogOutfitClicked(this, historyItem) }
        bindHeart(favoriteButton, historyItem.outfit)
    }

    private fun bindHeart(button: ImageView, outfit: Outfit) {
        // The icon only changes on rebind, for example through outfitChanged after the heart is
        // toggled.
        val filled = vm.isFavoritedOrInList(outfit)
        button.setImageDrawable(ContextCompat.getDrawable(button.context, if (filled) R.drawable.ic_heart_filled else R.drawable.ic_heart))
        button.setOnClickListener { delegate?.heartClicked(this, outfit) }
    }

    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        super.onCurrentListChanged(previousList, currentList)
        delegate?.listChanged(previousList, currentList)
    }

    /**
     * Redraws the cards showing this outfit; logged cards take the changed outfit.
     */
    fun outfitChanged(outfit: Outfit) {
        currentList.forEachIndexed { index, item ->
            if (item is Outfit && item.id == outfit.id) {
                notifyItemChanged(index)
            } else if (item is HistoryOutfitItem && item.outfit.id == outfit.id) {
                // Mutates the item already in currentList, so DiffUtil is bypassed and
                // notifyItemChanged does the redraw.
                item.outfit = BaseOutfit.from(outfit)
                notifyItemChanged(index)
            }
        }
    }

    fun historyItemChanged(historyItem: HistoryOutfitItem) {
        // Replaces the item by uuid with the new object. Since contents compare by identity,
        // DiffUtil sees a change there and rebinds only that card.
        submitList(currentList.map { if (it is HistoryOutfitItem && it.uuid == historyItem.uuid) historyItem else it })
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * History items match by uuid and outfits by id, while LoadMore and other values only
         * match themselves.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is HistoryOutfitItem && newItem is HistoryOutfitItem -> oldItem.uuid == newItem.uuid
            oldItem is Outfit && newItem is Outfit -> oldItem.id == newItem.id
            else -> oldItem === newItem
        }

        /**
         * Contents match only for the same object, so a new instance under the same key is always
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    }
}
