/*
 * Order list row with no fields; equality is by reference.
 */
package pl.garrofen.feature.order.ui.model

class UiNewOrder : UiOrderItem
