/*
 * Ties one repeat-order addition and its multiplier to the diet, variant, caloric variant and
 * order-diet ids.
 */
package pl.garrofen.feature.order.ui.model

data class UiRetryOrderContentAndAdditions(
    val dietId: Long,
    val dietVariantId: Long,
    val dietVariantCaloriesId: Long,
    val orderDietId: Long,
    val multiplier: Int,
    val addition: UiRepeatOrderAddition,
)
