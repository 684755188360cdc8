/*
 * List item carrying a diet's name, variant name, calorie text and an optional image string.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiDietName(
    override val id: Any,
    val dietName: String,
    val dietVariantName: String,
    val calories: String,
    val dietImage: String?,
) : BaseDelegateItem
