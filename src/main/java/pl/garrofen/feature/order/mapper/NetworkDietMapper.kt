package pl.garrofen.feature.order.mapper

import javax.inject.Inject
import pl.garrofen.feature.chooseadiet.network.model.NetworkDietDetails
import pl.garrofen.feature.order.ui.model.UiChooseADiet
import pl.garrofen.utils.mapper.NetworkMapper

class NetworkDietMapper @Inject constructor() : NetworkMapper<List<NetworkDietDetails>, List<UiChooseADiet>> {
    /**
     * Missing name, description and price become empty strings; every diet starts unselected, and
     * image and menuType pass through unchanged.
     */
    override fun mapFromNetwork(response: List<NetworkDietDetails>): List<UiChooseADiet> {
        return response.map {
            UiChooseADiet(
                dietId = it.dietId,
                dietName = it.name.orEmpty(),
                imageUrl = it.image,
                dietDescription = it.description.orEmpty(),
                price = it.price.orEmpty(),
                isSelected = false,
                menuType = it.menuType
            )
        }
    }
}
