/*
 * Formats an active diet's name, variant, calories label and owner into one string resource and
 * writes the result into the given text view.
 */
package pl.garrofen.feature.menu

import android.content.Context
import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet

internal class MenuFeatureMain : MenuFeature {
    override fun setDietDescription(
        diet: ActiveDiet,
        context: Context,
        dietDescription: TextView?
    ) {
        // A null view leaves nothing to fill, so the call returns without doing anything.
        dietDescription ?: return

        // The four values fill the resource's placeholders in exactly this order.
        dietDescription.text =
            context.getString(
                R.string.dietactiveDietName,
                diet.dietName,
                diet.dietVariantName,
                diet.caloriesDisplayName,
                diet.dietOwnerName
            )
    }
}
