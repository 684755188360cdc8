/*
 * Implements the feature by reporting the add-to-cart confirmation destination, returning the same
 * enum constant on every read.
 */
package pl.garrofen.feature.addtocartconfirmation

import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination

@Suppress("unused")
class AddToCartConfirmationFeatureMain : AddToCartConfirmationFeature {

    override val navigationDestination: LastOrderStepNavigationDestination
        get() = LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION
}
