/*
 * Shows one list whose first rows are signature images and whose remaining rows are outfits. The
 * row position picks the view type, the view type picks which binding is inflated, and binding
 * maps the position back into the matching list.
 */
package com.calvenix.ui.closet.templates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.data.ImageAsset
import com.calvenix.data.Outfit
import com.calvenix.databinding.ClosetTemplateSignatureImageItemBinding
import com.calvenix.databinding.ClosetTemplateSignatureOutfitItemBinding
import com.calvenix.ui.common.loadImage

/**
 * Adapter listing the signature images followed by the signature outfits.
 */
class SignatureOutfitAdapter(
    private val images: List<ImageAsset>,
    private val outfits: List<Outfit>
) : RecyclerView.Adapter<SignatureViewHolder>() {

    /**
     * With 2 images and 3 outfits there are 5 rows.
     */
    override fun getItemCount() = images.size + outfits.size

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks image rows and type 1 outfit rows; onCreateViewHolder accepts only these
        // two values.
        return if (position < images.size) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val imageBinding = ClosetTemplateSignatureImageItemBinding.inflate(inflater, parent, false)
                SignatureViewHolder.Image(imageBinding)
            }
            1 -> {
                val outfitBinding = ClosetTemplateSignatureOutfitItemBinding.inflate(inflater, parent, false)
                SignatureViewHolder.Outfit(outfitBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Outfit positions are shifted back by the image count: with 2 images, position 3 reads
     * outfits[1].
     */
    override fun onBindViewHolder(holder: SignatureViewHolder, position: Int) {
        when (holder) {
            is SignatureViewHolder.Image -> holder.imageView.loadImage(images[position].url)
            is SignatureViewHolder.Outfit -> holder.outfitView.setOutfit(outfits[position - images.size])
        }
    }
}
