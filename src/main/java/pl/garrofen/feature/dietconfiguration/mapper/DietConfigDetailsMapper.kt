package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal

import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails

object DietConfigDetailsMapper {

    /**
     * Only renames fields: discountedPrice becomes dietCostRounded, priceInRange becomes
     * dietCostPerDay, normalPrice becomes dietCostWithoutDiscount, and pricePerDay becomes
     * discountedDietCostPerDay. Note that the two per-day sources cross over, so keep the pairing
     * when editing. No value is computed or rounded here.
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
        dietId = dietId,
        dietVariantId = dietVariantId,
        dietName = dietName,
        dietVariantName = dietVariantName,
        dietDescription = dietDescription,
        selectedMeals = selectedMeals,
        selectedCaloricValue = selectedCaloricValue,
        dietCostRounded = discountedPrice,
        dietCostPerDay = priceInRange,
        dietCostWithoutDiscount = normalPrice,
        discountedDietCostPerDay = pricePerDay,
        deliveryDaysCount = numberOfDays,
        startDate = fromDate,
        endDate = toDate,
        additionalCostPartialSum = additionsPrice,
        dietPoints = loyaltyPoints,
        dietImageUrl = dietImage,
        isMealsSelectionEnabled = mealsSelectionEnabled
    )
}
