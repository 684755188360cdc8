/*
 * Renders one clickable image tile for a `UiNewsDetails` entry in the order list. `isForViewType`
 * claims the item, `onCreateViewHolder` inflates the image layout, and `onBindViewHolder` loads
 * the image with Glide and forwards the item's id to the click listener.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemDiscountImageBinding
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.order.ui.model.UiOrderItem

class DiscountsDelegate(private val onDiscountClickListener: OrderAdapter.OnDiscountClickListener) : AdapterDelegate<UiOrderItem> {

    /**
     * Only `UiNewsDetails` items are accepted, so the casts in `onBindViewHolder` hold for any
     * item this check has let through.
     */
    override fun isForViewType(item: UiOrderItem): Boolean {
        return item is UiNewsDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemDiscountImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderItem, holder: RecyclerView.ViewHolder) {
        val uiDiscount = item as UiNewsDetails
        val binding = (holder as ViewHolder).binding
        // Glide shows the placeholder drawable while loading and the same drawable if the load
        // fails.
        Glide
            .with(binding.discountImage)
            .load(uiDiscount.image)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(binding.discountImage)
        // The listener is set again on every bind, which replaces the old one, so a recycled
        // holder reports the id of the item it currently shows.
        binding.discountImage.setOnClickListener {
            onDiscountClickListener.onDiscountClicked((item as UiNewsDetails).id.toLong())
        }
    }

    inner class ViewHolder(val binding: ItemDiscountImageBinding) : RecyclerView.ViewHolder(binding.root)
}
