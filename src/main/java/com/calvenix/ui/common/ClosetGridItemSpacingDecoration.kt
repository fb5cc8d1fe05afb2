package com.calvenix.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cells of a grid of columns columns: horizontalSpacing between columns
 * and at both edges, verticalSpacing above the first row and below every row. Full-width cells get
 * the edge spacing only.
 */
class ClosetGridItemSpacingDecoration(
    private val columns: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = params?.spanIndex ?: (position % columns)
        val span = params?.spanSize ?: 1

        outRect.left = horizontalSpacing - column * horizontalSpacing / columns
        outRect.right = (column + span) * horizontalSpacing / columns
        outRect.top = if (position < columns && column == position) verticalSpacing else 0
        outRect.bottom = verticalSpacing
    }
}
