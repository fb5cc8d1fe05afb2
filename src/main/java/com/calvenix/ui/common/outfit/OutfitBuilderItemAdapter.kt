/*
 * A RecyclerView adapter that lists items as small tiles, each with a name and a Glide-loaded
 * image, and tracks one selected item by id. Setting selectedItem rebinds the previously selected
 * row and the new one, then reports the new item and its index to the delegate. On each bind, the
 * delegate's canSelectItem decides whether a tile is dimmed and whether clicking it selects
 * anything.
 */
package com.calvenix.ui.common.outfit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.data.Item
import com.calvenix.databinding.OutfitBuilderSmallItemBinding
import com.calvenix.ui.closet.ClosetViewItem

class OutfitBuilderItemAdapter(
  private val context: Context,
  private var items: List<Item>,
  private val delegate: Delegate? = null
) : RecyclerView.Adapter<OutfitBuilderItemAdapter.ViewHolder>() {
  /**
   * Rows are matched by id, not by reference; for example, switching from id 3 to id 7 rebinds
   * both rows, so the first loses its check mark and the second gains it.
   */
  var selectedItem: ClosetViewItem? = null
    set(value) {
      val lastSelectedItem = field
      field = value
      if (lastSelectedItem != null) {
        val lastItemIndex = items.indexOfFirst { it.id == lastSelectedItem.id }
        this.notifyItemChanged(lastItemIndex)
      }
      // Clearing the selection still refreshes the old row but sends no delegate callback.
      if (value == null) return
      val itemIndex = items.indexOfFirst { it.id == value.id }
      this.notifyItemChanged(itemIndex)
      this.delegate?.onItemSelected(value, itemIndex)
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = OutfitBuilderSmallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = items[position]
    GlideApp.with(context)
      .load(item.image)
      .into(holder.imageView)

    // Without a delegate, every item is enabled.
    val isEnabled = this.delegate?.canSelectItem(item, position) ?: true

    // A selected row shows the check mark at 0.2 alpha whatever isEnabled says, while an
    // unselected disabled row is dimmed the same way without the mark.
    if (selectedItem?.id == item.id) {
      holder.selectedImgView.visibility = View.VISIBLE
      holder.imageView.alpha = 0.2f
    } else {
      holder.selectedImgView.visibility = View.GONE
      holder.imageView.alpha = if (isEnabled) 1f else 0.2f
    }

    holder.name.text = item.name

    // isEnabled is captured at bind time, so a click on a disabled row does nothing until the row
    // is bound again.
    holder.itemView.setOnClickListener {
      if (isEnabled) {
        selectedItem = item
      }
    }
  }

  override fun getItemCount(): Int = items.size

  inner class ViewHolder(binding: OutfitBuilderSmallItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemImageView
    val name: TextView = binding.name
    val selectedImgView: ImageView = binding.selected
  }

  interface Delegate {
    fun canSelectItem(item: ClosetViewItem, atPosition: Int): Boolean
    fun onItemSelected(item: ClosetViewItem, atPosition: Int)
  }
}
