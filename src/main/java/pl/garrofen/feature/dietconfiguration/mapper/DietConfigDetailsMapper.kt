/*
 * Stateless helper that packs already computed diet, variant, meal, price, date and loyalty values
 * into one DietConfigDetails, with no conversion or checks.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal

import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails

object DietConfigDetailsMapper {

    /**
     * Arguments are passed by position, so this parameter order must match DietConfigDetails'
     * constructor; swapping two BigDecimal or String parameters would still compile but mix up the
     * values.
     */
    fun mapToDietConfigDetails(
        dietId: Long?,
        dietVariantId: Long?,
        dietName: String,
        dietDescription: String,
        dietVariantName: String,
        selectedMeals: List<String>,
        selectedCaloricValue: String,
        discountedPrice: BigDecimal,
        priceInRange: BigDecimal,
        normalPrice: BigDecimal,
        pricePerDay: BigDecimal,
        numberOfDays: Int,
        fromDate: String,
        toDate: String,
        additionsPrice: BigDecimal,
        loyaltyPoints: Int,
        dietImage: String,
        mealsSelectionEnabled: Boolean,
    ) = DietConfigDetails(
        dietId, dietVariantId, dietName, dietDescription, dietVariantName, selectedMeals, selectedCaloricValue,
        discountedPrice, priceInRange, normalPrice, pricePerDay, numberOfDays, fromDate, toDate, additionsPrice,
        loyaltyPoints, dietImage, mealsSelectionEnabled,
    )
}
