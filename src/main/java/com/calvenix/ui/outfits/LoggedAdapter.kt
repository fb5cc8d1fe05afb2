/*
 * Backs a RecyclerView that lists a logged outfit's photos and then one outfit card, which always
 * takes the final position. At construction the photo URLs are copied from historyItem into the
 * mutable photos list. Photo positions match list indexes, and one extra position exists for the
 * outfit. Callers change the list through insertLoadingCard, addPhoto and removePhoto, each of
 * which sends the matching notify call. Tapping delete only reports the photo to the delegate; the
 * adapter does not remove the entry itself.
 */
package com.calvenix.ui.outfits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvenix.GlideApp
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.LoggedPhoto
import com.calvenix.databinding.OutfitLoggedOutfitCardBinding
import com.calvenix.databinding.OutfitLoggedPhotoCardBinding
import com.calvenix.ui.common.outfit.OutfitView

import jp.wasabeef.glide.transformations.BlurTransformation

class LoggedAdapter(private var historyItem: HistoryOutfitItem,
    private var delegate: Delegate? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index-aligned with the photo positions, so entry i is drawn at position i; it is assigned in
     * init before any read and may hold LOADING_PLACEHOLDER entries.
     */
    lateinit var photos: MutableList<String>
    companion object {
        // Any list entry equal to this string is drawn as a spinner card instead of an image.
        const val LOADING_PLACEHOLDER = "loading"
    }

    interface Delegate {
        fun onPhotoDeleted(adapter: LoggedAdapter, historyItem: HistoryOutfitItem, photo: LoggedPhoto)
    }

    class PhotoViewHolder(binding: OutfitLoggedPhotoCardBinding): RecyclerView.ViewHolder(binding.root) {
        val progressIndicator = binding.progressIndicator
        val progressLabel = binding.progressLabel
        val blurImageView = binding.blurBgImage
        val imageView = binding.imageView
        val deleteButton = binding.deleteButton
    }

    class OutfitViewHolder(binding: OutfitLoggedOutfitCardBinding): RecyclerView.ViewHolder(binding.root) {
        val outfitView = binding.outfitView
    }

    /**
     * Ordinals serve as the integer view types shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    enum class ViewTypes { Photo, Outfit }

    init {
        // Restoration waits until the adapter has items, but itemCount is never below 1 because of
        // the outfit card.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY

        photos = historyItem.photos.map { it.url }.toMutableList()
    }

    /**
     * Each call adds another placeholder at the front, while addPhoto replaces only one that sits
     * at index 0.
     */
    fun insertLoadingCard() {
        photos.add(0, LOADING_PLACEHOLDER)
        notifyItemInserted(0)
    }

    fun removeLoadingCard() {
       // Removes only the first placeholder found, and does nothing if there is none.
       removePhoto(LOADING_PLACEHOLDER)
    }

    fun addPhoto(url: String) {
        // The size check keeps photos[0] from failing on an empty list; a front placeholder is
        // replaced in place, so the card updates rather than being inserted.
        if (photos.size > 0 && photos[0] == LOADING_PLACEHOLDER) {
            this.photos[0] = url
            notifyItemChanged(0)
        } else {
            photos.add(0, url)
            notifyItemInserted(0)
        }
    }

    fun removePhoto(url: String) {
        // indexOf finds the first match, so a duplicate URL loses only one card, and that index is
        // also its adapter position.
        val index = photos.indexOf(url)
        if (index > -1) {
            photos.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewTypes.Photo.ordinal) {
            val binding = OutfitLoggedPhotoCardBinding.inflate(inflater, parent, false)
            PhotoViewHolder(binding)
        } else {
            val binding = OutfitLoggedOutfitCardBinding.inflate(inflater, parent, false)
            OutfitViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val viewType = getItemViewType(position)
        // The type comes from the position alone, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        if (viewType == ViewTypes.Photo.ordinal) {
            bindPhotoViewHolder(context, holder as PhotoViewHolder, position)
        } else if (viewType == ViewTypes.Outfit.ordinal) {
            bindOutfitViewHolder(context, holder as OutfitViewHolder, position)
        }
    }

    private fun bindOutfitViewHolder(context: Context, holder: OutfitViewHolder, position: Int) {
        holder.outfitView.showsAccessories = false
        holder.outfitView.setOutfit(historyItem.outfit,500, 500)
    }

    private fun bindPhotoViewHolder(context: Context, holder: PhotoViewHolder, position: Int) {
        val url = photos[position]
        // Placeholder cards show the spinner and label, hide the image and drop the delete button.
        if (url == LOADING_PLACEHOLDER) {
            // Show loader
            holder.progressIndicator.visibility = View.VISIBLE
            holder.progressLabel.visibility = View.VISIBLE
            holder.imageView.visibility = View.INVISIBLE
            holder.deleteButton.visibility = View.GONE
            // A recycled holder can still hold an earlier photo, so clearing the blur view stops a
            // stale background from showing behind the loader.
            GlideApp.with(context).clear(holder.blurImageView)

        } else {
            holder.progressIndicator.visibility = View.GONE
            holder.progressLabel.visibility = View.GONE
            holder.imageView.visibility = View.VISIBLE
            holder.deleteButton.visibility = View.VISIBLE
            // The same URL loads twice: a blurred copy fills the background and the plain image
            // sits on top.
            GlideApp.with(context)
                .load(url)
                .transform(BlurTransformation(25, 3))
                .into(holder.blurImageView)
            GlideApp.with(context)
                .load(url)
                .into(holder.imageView)

            // Each bind replaces the listener, so a recycled holder reports the URL it currently
            // shows.
            holder.deleteButton.setOnClickListener {
                delegate?.onPhotoDeleted(this@LoggedAdapter, historyItem, LoggedPhoto(url))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 photos itemCount is 4, so positions 0 to 2 are photos and 3 is the outfit; with
        // no photos, position 0 is the outfit.
        if (position == itemCount -1) {
            return ViewTypes.Outfit.ordinal
        } else {
            return ViewTypes.Photo.ordinal
        }
    }

    override fun getItemCount(): Int {
        return photos.size + 1  // We want an outfit card
    }
}
