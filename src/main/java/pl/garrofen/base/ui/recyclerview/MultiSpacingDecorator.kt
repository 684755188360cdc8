/*
 * Adds spacing around RecyclerView items. The sides across the scroll axis get spacing on every
 * item. Along the axis, the first item gets leading space, every item except the last gets
 * trailing space, and the last item also gets trailing space unless that is skipped.
 * getItemOffsets picks the sides for the orientation and passes them as lambdas to
 * onItemPositionCallback, which decides which of them apply.
 */
package pl.garrofen.base.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class MultiSpacingDecorator(
    @Px private val verticalSpacing: Int,
    @Px private val horizontalSpacing: Int,
    private val orientation: Orientation,
    private val ignoreFirst: Boolean = false,
    private val ignoreLast: Boolean = false,
) :
    RecyclerView.ItemDecoration() {

    enum class Orientation {
        VERTICAL,
        HORIZONTAL,
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Without an adapter the method returns before touching outRect, so no spacing is added.
        val itemCount = parent.adapter?.itemCount ?: return

        when (orientation) {
            Orientation.VERTICAL -> {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing

                // Example with verticalSpacing 8 and three items: item 0 gets top 8 and bottom 8,
                // and items 1 and 2 get bottom 8, so neighbours sit 8 apart; with ignoreLast, item
                // 2 gets no bottom.
                onItemPositionCallback(itemPosition, itemCount,
                    onItemBetween = { outRect.bottom = verticalSpacing },
                    onFirstItem = { outRect.top = verticalSpacing },
                    onLastItem = { outRect.bottom = verticalSpacing },
                )
            }
            Orientation.HORIZONTAL -> {
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing

                onItemPositionCallback(itemPosition, itemCount,
                    onItemBetween = { outRect.right = horizontalSpacing },
                    onFirstItem = { outRect.left = horizontalSpacing },
                    onLastItem = { outRect.right = horizontalSpacing },
                )
            }
        }
    }

    // Dispatches to the callback matching the item's place in the list; first and last can be skipped.
    private fun onItemPositionCallback(
        itemPosition: Int,
        itemCount: Int,
        onItemBetween: () -> Unit,
        onFirstItem: () -> Unit,
        onLastItem: () -> Unit,
    ) {
        if (!ignoreFirst && itemPosition == 0) {
            onFirstItem.invoke()
        }
        // With one item, position 0 is both first and last and skips this branch; a position of -1
        // (RecyclerView.NO_POSITION) passes this check.
        if (itemPosition < itemCount - 1) {
            onItemBetween.invoke()
        }
        if (!ignoreLast && itemPosition == itemCount - 1) {
            onLastItem.invoke()
        }
    }
}
