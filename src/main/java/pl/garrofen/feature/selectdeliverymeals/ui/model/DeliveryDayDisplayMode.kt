/*
 * Two modes, DAY and DELIVERY, written by name into MealTabData's parcel.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

enum class DeliveryDayDisplayMode { DAY, DELIVERY }
