/*
 * Converts one network caloric variant into its UI model, copying fields one to one except the
 * test price.
 */
package pl.garrofen.feature.choosecaloric.mapper

import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.NetworkCaloricVariantsDetails
import pl.garrofen.feature.choosecaloric.ui.model.UiValueOfCaloric
import pl.garrofen.utils.mapper.NetworkMapper

class CaloricVariantMapper @Inject constructor() :
    NetworkMapper<NetworkCaloricVariantsDetails, UiValueOfCaloric> {

    /**
     * The variant id fills both itemId and id; a null testPrice becomes 0F, while price and
     * pickupPrice pass through unchanged.
     */
    override fun mapFromNetwork(response: NetworkCaloricVariantsDetails): UiValueOfCaloric {
        return UiValueOfCaloric(
            itemId = response.dietCaloricVariantId,
            id = response.dietCaloricVariantId,
            calories = response.calories,
            displayName = response.displayName,
            price = response.price,
            testPrice = response.testPrice ?: 0F,
            pickupPrice = response.pickupPrice
        )
    }
}
