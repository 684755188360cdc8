/*
 * Shows the description of a UiBottomInfo item in the bottomInfo view at the foot of the order
 * summary list. The view is hidden when the item's isVisible is false. isForViewType selects the
 * item, onCreateViewHolder inflates the row, and onBindViewHolder applies visibility, content and
 * the background from WebViewHelperFeature.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemBottomInfoBinding
import pl.garrofen.feature.ordersummary.ui.model.UiBottomInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.utils.WebViewHelperFeature

class BottomInfoDelegate(
    private val styleProvider: StyleProvider,
    private val webViewHelperFeature: WebViewHelperFeature,
) : AdapterDelegate<UiOrderSummaryItem> {
    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiBottomInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemBottomInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(
            binding,
        )
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // The cast depends on isForViewType letting only UiBottomInfo items reach this delegate.
        val info = item as UiBottomInfo

        val viewBinding = (holder as ViewHolder).binding

        // Visibility is set on every bind because holders are reused. The content and background
        // below are applied even when the view is hidden.
        viewBinding.bottomInfo.isVisible = info.isVisible

        viewBinding.bottomInfo.setContentCenter(info.description)
        webViewHelperFeature.setBottomInfoBackground(viewBinding.bottomInfo)

        viewBinding.bottomInfo.stopLoading()
    }

    inner class ViewHolder(val binding: ItemBottomInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
