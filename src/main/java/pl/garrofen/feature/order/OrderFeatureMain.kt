/*
 * Default OrderFeature that always sends navigation to diet configuration.
 */
package pl.garrofen.feature.order

import pl.garrofen.feature.order.ui.model.DietVariantNavigationDestination

class OrderFeatureMain : OrderFeature {
    override fun resolveNavigation(): DietVariantNavigationDestination =
        DietVariantNavigationDestination.DIET_CONFIGURATION
}
