/*
 * Builds the UI diet variant from its network form by handing each caloric variant and each meal
 * to the two injected mappers, and fills defaults for absent optional fields.
 */
package pl.garrofen.feature.choosecaloric.mapper

import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.utils.mapper.NetworkMapper

class ChooseCaloricMapper @Inject constructor(
    private val caloricVariantMapper: CaloricVariantMapper,
    private val dietVariantMealUiMapper: DietVariantMealUiMapper
) : NetworkMapper<NetworkDietVariantDetails, UiDietVariant> {

    /**
     * Meals are sorted by sortOrder before mapping, and sortedBy is stable, so equal orders keep
     * response order; null meal counts become 0L, a null code becomes an empty string, and every
     * result starts with isSelected false.
     */
    override fun mapFromNetwork(response: NetworkDietVariantDetails): UiDietVariant {
        return UiDietVariant(
            dietVariantId = response.dietVariantId,
            name = response.name,
            valueOfCaloric = response.caloricVariants.map { caloricVariantMapper.mapFromNetwork(it) },
            mealsSelectionEnabled = response.mealsSelectionEnabled,
            menuSelectionEnabled = response.menuSelectionEnabled,
            minMealsCount = response.minMealsCount ?: 0L,
            maxMealsCount = response.maxMealsCount ?: 0L,
            dietVariantMeals = response.dietVariantMeals
                .sortedBy { it.sortOrder }
                .map { dietVariantMealUiMapper.mapFromNetwork(it) },
            basicOrderPeriod = response.basicOrderPeriod,
            pricingModel = response.pricingModel,
            code = response.code ?: "",
            isSelected = false
        )
    }
}
