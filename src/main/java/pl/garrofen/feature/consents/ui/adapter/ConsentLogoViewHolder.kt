/*
 * Shows the company logo from the item's URL, scaled to fit inside the view without cropping. The
 * same placeholder drawable is shown while the image loads and again if loading fails.
 */
package pl.garrofen.feature.consents.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.databinding.ItemConsentLogoBinding
import pl.garrofen.feature.consents.ui.model.ConsentItem

class ConsentLogoViewHolder(
    private val binding: ItemConsentLogoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConsentItem.Logo) {
        with(binding) {
            // Glide.with(view) ties the request to the view's lifecycle, and into() on a recycled
            // view replaces that view's earlier request.
            Glide.with(companyLogo)
                .load(item.url)
                .centerInside()
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(companyLogo)
        }
    }
}
