/*
 * Turns the network meal plan variant groups into a sorted UI list, replacing missing strings with
 * empty text and missing flags with false.
 */
package pl.garrofen.feature.choosecaloric.mapper

import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.NetworkMealPlanVariantGroups
import pl.garrofen.feature.choosecaloric.ui.model.UiMealPlanVariantGroup
import pl.garrofen.utils.mapper.NetworkMapper

class MealPlanVariantGroupMapper @Inject constructor() : NetworkMapper<NetworkMealPlanVariantGroups, List<UiMealPlanVariantGroup>> {
    override fun mapFromNetwork(response: NetworkMealPlanVariantGroups): List<UiMealPlanVariantGroup> {
        // A null items list yields an empty list; a group without sortOrder takes its response
        // index, so a third item lacking it gets 2, and the stable sort keeps ties in response
        // order.
        return response.items
            ?.mapIndexed { index, g ->
                UiMealPlanVariantGroup(
                    dictionaryItemId = g.dictionaryItemId,
                    dictionaryItemCode = g.dictionaryItemCode ?: "",
                    value1 = g.value1 ?: "",
                    value2 = g.value2 ?: "",
                    sortOrder = g.sortOrder ?: index,
                    published = g.published ?: false,
                    valid = g.valid ?: false
                )
            }
            ?.sortedBy { it.sortOrder }
            ?: emptyList()
    }
}
