/*
 * Binds the order summary's bottom information row. It matches UiBottomInfo items and inflates a
 * layout around a ProgressWebView. On bind it sets the view's visibility and description content.
 * It then gives the view a rounded background tinted with the disclaimer colour, rebuilt from the
 * drawable resource on every bind.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.webview.ProgressWebView
import pl.garrofen.databinding.ItemBottomInfoBinding
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.feature.ordersummary.ui.model.UiBottomInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class BottomInfoDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiBottomInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemBottomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        val uiBottomInfo = item as UiBottomInfo
        val binding = (holder as ViewHolder).binding
        binding.bottomInfo.isVisible = uiBottomInfo.isVisible
        binding.bottomInfo.setContentCenter(uiBottomInfo.description)
        binding.bottomInfo.styleWebViewBackgroundColor(binding.root.context)
        binding.bottomInfo.stopLoading()
    }

    private fun ProgressWebView.styleWebViewBackgroundColor(context: Context) {
        // getDrawable can return null. In that case the let block is skipped, and the view keeps
        // whatever background it already had.
        val curveDrawable = ContextCompat.getDrawable(context, R.drawable.progress_web_view_background_round_corners)
        curveDrawable?.let {
            // mutate gives this drawable its own state. Without it, the tint and corner radius set
            // here could leak into other drawables loaded from the same resource.
            val curveShapeDrawable = it.mutate()
            curveShapeDrawable.setTint(styleProvider.disclaimerColor)

            // This assumes the resource inflates to a GradientDrawable. Any other drawable type
            // makes this cast throw.
            val gradient = curveShapeDrawable as GradientDrawable
            gradient.cornerRadius = 8f.dp

            background = gradient
        }
    }

    inner class ViewHolder(val binding: ItemBottomInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
