/*
 * Two view holders for the signature carousel: Image holds an image view, Outfit an outfit view.
 * Because the class is sealed, a when over a holder can cover both cases exhaustively.
 */
package com.calvenix.ui.closet.templates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.databinding.ClosetTemplateSignatureImageItemBinding
import com.calvenix.databinding.ClosetTemplateSignatureOutfitItemBinding

sealed class SignatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Image(binding: ClosetTemplateSignatureImageItemBinding) : SignatureViewHolder(binding.root) {
        val imageView = binding.imageView
    }

    class Outfit(binding: ClosetTemplateSignatureOutfitItemBinding) : SignatureViewHolder(binding.root) {
        val outfitView = binding.outfitView
    }
}
