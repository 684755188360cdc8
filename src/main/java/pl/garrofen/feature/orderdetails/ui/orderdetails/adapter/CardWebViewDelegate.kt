/*
 * Adapter delegate that claims UiCardWebView items and shows their content in the card's web view.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemCardWebViewBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiCardWebView
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem

/** Shows HTML text (the wire transfer data) in a card. */
class CardWebViewDelegate : AdapterDelegate<UiOrderDetailsItem> {
    override fun isForViewType(item: UiOrderDetailsItem): Boolean = item is UiCardWebView

    /**
     * Inflates without attaching, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCardWebViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Both casts rely on the adapter passing only items this delegate claimed and holders it
     * created; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.webView.setContent((item as UiCardWebView).content)
    }

    inner class ViewHolder(val binding: ItemCardWebViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
