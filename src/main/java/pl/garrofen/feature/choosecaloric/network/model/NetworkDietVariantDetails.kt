package pl.garrofen.feature.choosecaloric.network.model

/**
 * Nullable fields may be absent in the response; minMealsCount and maxMealsCount are only bounds
 * when present, and sortOrder orders variants.
 */
data class NetworkDietVariantDetails (
    val dietVariantId: Long,
    val name: String,
    val description: String?,
    val caloricVariants: List<NetworkCaloricVariantsDetails>,
    val sortOrder: Long,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val minMealsCount: Long?,
    val maxMealsCount: Long?,
    val dietVariantMeals: List<NetworkDietVariantMeal>,
    val basicOrderPeriod: BasicOrderPeriod?,
    val pricingModel: PricingModel?,
    val code: String?
)
