/*
 * Contract for writing an active diet's description into a text view that may be null.
 */
package pl.garrofen.feature.menu

import android.content.Context
import android.widget.TextView
import pl.garrofen.base.ui.data.ActiveDiet

interface MenuFeature {
    fun setDietDescription(diet: ActiveDiet, context: Context, dietDescription: TextView?)
}
