package com.calvenix.ui.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last visible row is within rowThreshold rows of the end, unless
 * a page is loading or the last page was reached. A row is one item, or spanCount items in a grid.
 */
abstract class PaginationScrollListener(
    private val manager: LinearLayoutManager,
    private val rowThreshold: Int = 2
) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (isLoading() || isLastPage()) return

        val itemsPerRow = (manager as? GridLayoutManager)?.spanCount ?: 1
        val lastVisible = manager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION &&
            lastVisible + rowThreshold * itemsPerRow >= manager.itemCount - 1
        ) {
            loadMoreItems()
        }
    }
}
