/*
 * Two kinds, NEWS and DISCOUNTS, that a news details screen can take.
 */
package pl.garrofen.feature.newsdetails.ui.model

enum class NewsDetailsType { NEWS, DISCOUNTS }
