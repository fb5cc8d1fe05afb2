/*
 * Draws a copy of the current section's header on top of the list after the rows are drawn. It
 * finds the nearest header at or above the top visible row, binds and lays out a private holder
 * for it, and shifts it up when the next header on screen comes close. The bound holder and
 * position are cached between frames, and an adapter observer clears the cached position so any
 * data change forces a rebind.
 */
package com.calvenix.ui.common

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header of the section at the top of the list over the list, until the next section's
 * header pushes it up. Headers are the rows whose view holders implement StickyHeader.
 */
class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Keyed by view type. Header types keep their holder, which is never attached to the
     * RecyclerView.
     */
    private val headerHolders = mutableMapOf<Int, RecyclerView.ViewHolder?>()
    private var boundHeader: RecyclerView.ViewHolder? = null
    private var boundPosition = RecyclerView.NO_POSITION
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Any change may alter the bound row's content, so the next draw rebinds even at the same
     * position.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            boundPosition = RecyclerView.NO_POSITION
        }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        // On a new or swapped adapter the observer moves to it and the old binding is dropped.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            boundPosition = RecyclerView.NO_POSITION
        }
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION || topPosition >= adapter.itemCount) return

        // Walks back from the top row to the closest header; with no header at or above it,
        // nothing is pinned.
        val headerPosition = (topPosition downTo 0).firstOrNull { headerHolder(parent, adapter, it) != null } ?: return
        val header = bindHeader(parent, adapter, headerPosition).itemView

        // The next header on screen pushes the pinned one up as it reaches it
        val nextHeaderTop = (1 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull { parent.getChildViewHolder(it) is StickyHeader && it.top > 0 }
            ?.top
        // For example, a 48 px header with the next header's top at 30 px gives an offset of -18,
        // so the pinned header's bottom meets the next one.
        val offset = if (nextHeaderTop != null && nextHeaderTop < header.height) nextHeaderTop - header.height else 0

        c.save()
        // The header is laid out from x 0, so it is shifted by the list's left padding to line up
        // with the rows.
        c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * One holder per view type, created once; null for the types that are no headers.
     */
    private fun headerHolder(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int
    ): RecyclerView.ViewHolder? {
        val viewType = adapter.getItemViewType(position)
        return headerHolders.getOrPut(viewType) {
            adapter.createViewHolder(parent, viewType).takeIf { it is StickyHeader }
        }
    }

    private fun bindHeader(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int
    ): RecyclerView.ViewHolder {
        // Only called with a position whose type yields a header holder, which the search in
        // onDrawOver ensures.
        val holder = headerHolder(parent, adapter, position)!!
        if (holder !== boundHeader || position != boundPosition) {
            adapter.onBindViewHolder(holder, position)
            boundHeader = holder
            boundPosition = position
        }
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        // The width matches the list's content width; the height is unconstrained, so the header
        // takes its natural height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return holder
    }
}
