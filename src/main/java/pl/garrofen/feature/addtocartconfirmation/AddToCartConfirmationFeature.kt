/*
 * Declares the last-order-step navigation destination that a feature implementation supplies to
 * callers.
 */
package pl.garrofen.feature.addtocartconfirmation

import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination

interface AddToCartConfirmationFeature {

    val navigationDestination: LastOrderStepNavigationDestination
}
