/*
 * Adds horizontal gaps between the columns of a RecyclerView grid. RecyclerView calls
 * getItemOffsets for each child, which finds the child's column from the GridLayoutManager's span
 * index. Other layout managers, or a RecyclerView with no adapter, get no offsets.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SelectMealListItemDecorator(
    private val linearOffset: Int,
    private val gridSpacing: Int,
    private val viewTypeHeader: Int,
    private val viewTypeGrid: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        parent.adapter ?: return

        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount)
            spanSizeLookup.getSpanSize(itemPosition)
            // With spanCount 2 and gridSpacing 16, column 0 gets left 16 and right 8, and column 1
            // gets left 8 and right 16, so the inner gap is 8+8=16, the same as each outer edge.
            val column = spanIndex % spanCount

            // Spread the spacing evenly between the columns
            outRect.left = gridSpacing * (spanCount - column) / spanCount
            outRect.right = gridSpacing * (column + 1) / spanCount
        }
    }
}
