/*
 * Gives the passed row view full width and a height of twice the button_height dimension; for
 * example, 48 px gives a 96 px row.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R

class SpaceListItemViewHolder(context: Context, view: View) : RecyclerView.ViewHolder(view) {

    init {
        // Replaces any layout params the view already had, so a size from an inflated layout is
        // overridden.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.button_height) * 2
        )
    }
}
