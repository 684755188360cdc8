/*
 * Contract for styling the food-rating screen: one call colours the disclaimer web view, and the
 * other lays out the meal text views and the optional dish-image views.
 */
package pl.garrofen.feature.ratefood

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import pl.garrofen.base.ui.view.webview.ProgressWebView

interface RateFoodFeature {

    fun styleWebView(rateFoodDisclaimer: ProgressWebView)

    fun setFlavorLayout(
        rateMealType: TextView,
        rateMealName: TextView,
        dishPhoto: String?,
        dietImageView: ImageView?,
        imageContainer: MaterialCardView?,
        context: Context,
    )
}
