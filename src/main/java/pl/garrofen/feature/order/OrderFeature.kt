/*
 * Contract for choosing where diet-variant ordering navigation leads.
 */
package pl.garrofen.feature.order

import pl.garrofen.feature.order.ui.model.DietVariantNavigationDestination

interface OrderFeature {
    fun resolveNavigation(): DietVariantNavigationDestination
}
