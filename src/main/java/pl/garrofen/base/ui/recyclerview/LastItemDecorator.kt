package pl.garrofen.base.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/** Extra space below the last row only, so it can scroll clear of a button over the list. */
class LastItemDecorator(@Px private val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has NO_POSITION and gets no offset. state.itemCount is the count
        // during this layout pass. Every other row keeps zero offsets.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) outRect.bottom = bottomSpace
    }
}
