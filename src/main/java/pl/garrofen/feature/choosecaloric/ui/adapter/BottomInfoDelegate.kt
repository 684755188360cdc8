/*
 * Renders UiBottomInfo rows of the choose-caloric list. The adapter's delegate manager picks this
 * delegate through isForViewType, then inflates the bottom-info layout in onCreateViewHolder and
 * fills it in onBindViewHolder. Binding puts the item's description into the bottomInfo view,
 * applies its background through the web view helper, and then calls stopLoading on it.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemBottomInfoBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiBottomInfo
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.utils.WebViewHelperFeature

class BottomInfoDelegate(
    private val styleProvider: StyleProvider,
    private val webViewHelperFeature: WebViewHelperFeature
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiBottomInfo

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemBottomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The casts are unchecked, so the manager must pass only UiBottomInfo items and holders made
     * by this delegate, or a ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiChooseCaloricItem, holder: RecyclerView.ViewHolder) {
        item as UiBottomInfo
        val binding = (holder as ViewHolder).binding
        binding.bottomInfo.setContentCenter(item.description)
        webViewHelperFeature.setBottomInfoBackground(binding.bottomInfo)
        // Runs after the content and background are set, on every bind, including when a recycled
        // holder is rebound.
        binding.bottomInfo.stopLoading()
    }

    inner class ViewHolder(val binding: ItemBottomInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
