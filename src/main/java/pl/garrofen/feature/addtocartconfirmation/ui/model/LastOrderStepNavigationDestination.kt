/*
 * The two destinations after the last order step: summary or confirmation.
 */
package pl.garrofen.feature.addtocartconfirmation.ui.model

enum class LastOrderStepNavigationDestination {
    ORDER_SUMMARY,
    ADD_TO_CART_CONFIRMATION,
}
