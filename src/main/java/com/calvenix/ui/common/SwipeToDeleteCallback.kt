/*
 * Swipe handling for one list: left swipes only, no dragging. While a row moves, red shows behind
 * it with a white delete icon, and a finished swipe passes the item at that position to onDelete.
 */
package com.calvenix.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R

/**
 * Swiping a row to the left shows a red delete background and hands the row's item to onDelete.
 * The row springs back; it leaves the list when the item is gone from the adapter's data.
 */
class SwipeToDeleteCallback<T>(
    context: Context,
    private val adapter: RecyclerView.Adapter<*>,
    private val getShoppingItem: (Int) -> T,
    private val onDelete: (T) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.brandRed))
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)?.mutate()?.apply { setTint(Color.WHITE) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A row whose adapter position is no longer known is ignored.
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Read before onDelete runs, while the position still refers to the swiped item.
        val item = getShoppingItem(position)
        // Rebinding the row brings it back into view; only a later change to the adapter's data
        // removes it.
        adapter.notifyItemChanged(position)
        onDelete(item)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // The background covers only the part the row has uncovered, from its right edge dx
            // pixels in.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            icon?.let {
                val margin = (itemView.height - it.intrinsicHeight) / 2
                val top = itemView.top + margin
                val right = itemView.right - margin
                it.setBounds(right - it.intrinsicWidth, top, right, top + it.intrinsicHeight)
                // The icon appears once the uncovered part passes its left edge: with an 80 px row
                // and a 24 px icon, the margin is 28, so it shows when dX goes below -52.
                if (right - it.intrinsicWidth > itemView.right + dX) it.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
