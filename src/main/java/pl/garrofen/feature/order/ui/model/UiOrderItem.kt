/*
 * Empty marker type implemented by order list row models.
 */
package pl.garrofen.feature.order.ui.model

interface UiOrderItem
