/*
 * Wraps a single nullable discount percentage.
 */
package pl.garrofen.feature.ordersummary.network.model

/**
 * No range or scale is enforced on the Double.
 */
data class ReferenceDiscountPercent(
    val referenceDiscountPercent: Double?
)
