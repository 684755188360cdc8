/*
 * Implements RateFoodFeature by passing the colouring to the injected StyleProvider, centring both
 * meal texts and hiding any image views it is given.
 */
package pl.garrofen.feature.ratefood

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.webview.ProgressWebView

class RateFoodFeatureMain(
    private val styleProvider: StyleProvider,
) : RateFoodFeature {

    override fun styleWebView(rateFoodDisclaimer: ProgressWebView) {
        styleProvider.styleWebViewBackgroundColor(rateFoodDisclaimer)
    }

    override fun setFlavorLayout(
        rateMealType: TextView,
        rateMealName: TextView,
        dishPhoto: String?,
        dietImageView: ImageView?,
        imageContainer: MaterialCardView?,
        context: Context,
    ) {
        rateMealType.textAlignment = View.TEXT_ALIGNMENT_CENTER
        rateMealName.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Only the meal name gets the main colour; the meal type keeps its existing text colour.
        styleProvider.styleTextViewWithMainColor(rateMealName)
        // Safe calls skip a null view, and GONE hides a present view so it takes no layout space.
        dietImageView?.visibility = View.GONE
        imageContainer?.visibility = View.GONE
    }
}
