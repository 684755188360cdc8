package pl.garrofen.utils.decorator

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/** Vertical space between the rows of a list (none above the first row). */
class SimpleLinearDecorator(@Px private val cellVerticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) both fail the check, so neither gets a top offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = cellVerticalSpace
    }
}
