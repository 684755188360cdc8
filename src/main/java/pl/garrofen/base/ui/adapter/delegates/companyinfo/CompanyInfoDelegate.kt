/*
 * Shows a UiCompanyInfo item's text in the bottomInfo view of a binding that the view holder keeps
 * after the factory inflates it. On every bind, including rebinds of a recycled holder, three
 * calls run in a fixed order: the content is set, then the background is applied through
 * WebViewHelperFeature, then stopLoading is called on the view.
 */
package pl.garrofen.base.ui.adapter.delegates.companyinfo

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemBottomInfoBinding
import pl.garrofen.utils.WebViewHelperFeature

class CompanyInfoDelegate(
    val styleProvider: StyleProvider,
    private val webViewHelperFeature: WebViewHelperFeature
) : TypeBoundAdapterDelegate<UiCompanyInfo, CompanyInfoDelegate.CompanyInfoViewHolder>(
    UiCompanyInfo::class,
    { layoutInflater, parent ->
        val binding = ItemBottomInfoBinding.inflate(layoutInflater, parent, false)

        CompanyInfoViewHolder(binding)
    }
) {
    override fun bind(
        item: UiCompanyInfo,
        holder: CompanyInfoViewHolder
    ) {
        with(holder.binding) {
            bottomInfo.setContentCenter(item.infoText)
            webViewHelperFeature.setBottomInfoBackground(bottomInfo)
            bottomInfo.stopLoading()
        }
    }

    class CompanyInfoViewHolder(val binding: ItemBottomInfoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
