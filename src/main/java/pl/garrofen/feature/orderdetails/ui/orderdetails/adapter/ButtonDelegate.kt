/*
 * Renders a UiButton entry of the order details list as a styled "next" button. It is picked by
 * isForViewType, inflated in onCreateViewHolder and filled in onBindViewHolder, which forwards
 * taps as the item's buttonType.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemButtonNextBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiButton
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem

class ButtonDelegate(
    private val styleProvider: StyleProvider,
    private val buttonClickListener: OrderDetailsAdapter.ButtonClickListener
) : AdapterDelegate<UiOrderDetailsItem> {
    /**
     * Only UiButton items match, so the casts to UiButton in onBindViewHolder rely on this check.
     */
    override fun isForViewType(item: UiOrderDetailsItem): Boolean = item is UiButton

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemButtonNextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderDetailsItem,
        holder: RecyclerView.ViewHolder
    ) = with(holder as ViewHolder) {
        // The margins are reset on every bind: the top gets the outer_margin dimension and the
        // bottom gets zero. The cast requires the parent layout to give margin layout params.
        with(binding.buttonNext) {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                context.resources.getDimensionPixelOffset(R.dimen.outer_margin)
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            text = (item as UiButton).name
            styleProvider.styleButtonColor(this)
            setOnClickListener {
                // The listener receives only the buttonType, not the button's text or position.
                buttonClickListener.buttonEventClicked(buttonType = (item as UiButton)
                    .buttonType)
            }
        }
    }

    inner class ViewHolder(val binding: ItemButtonNextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
