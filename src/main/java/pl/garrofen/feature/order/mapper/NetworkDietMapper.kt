package pl.garrofen.feature.order.mapper

import javax.inject.Inject
import pl.garrofen.feature.chooseadiet.network.model.NetworkDietDetails
import pl.garrofen.feature.order.ui.model.UiChooseADiet
import pl.garrofen.utils.mapper.NetworkMapper

class NetworkDietMapper @Inject constructor() : NetworkMapper<List<NetworkDietDetails>, List<UiChooseADiet>> {
    /**
     * Missing name, description and price become empty strings; every diet starts unselected, and
     * image passes through unchanged and menuType stays null.
     */
    override fun mapFromNetwork(response: List<NetworkDietDetails>): List<UiChooseADiet> {
        return response.map {
            UiChooseADiet(
                dietId = it.dietId,
                name = it.name.orEmpty(),
                image = it.image,
                description = it.description.orEmpty(),
                price = it.price.orEmpty(),
                expanded = false,
                menuType = null
            )
        }
    }
}
