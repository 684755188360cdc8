/*
 * Names two navigation targets; Parcelize lets a value pass through Android Bundles.
 */
package pl.garrofen.feature.order.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DietVariantNavigationDestination : Parcelable {
    DIET_CONFIGURATION, CHOOSE_DIET_VARIANT
}
