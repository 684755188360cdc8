/*
 * Maps a network diet owner to its UI model, copying personId (as id), name and exclusion. A
 * missing exclusion price per day becomes BigDecimal.ZERO, so the UI field is never null.
 */
package pl.garrofen.feature.userdata.ui.mapper

import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.feature.common.userprofile.network.model.NetworkDietOwner
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.mapper.NetworkMapper

class DietOwnerMapper @Inject constructor() : NetworkMapper<NetworkDietOwner, UiDietOwner> {
    override fun mapFromNetwork(response: NetworkDietOwner) = UiDietOwner(
        id = response.personId,
        name = response.name,
        exclusion = response.exclusion,
        exclusionPricePerDay = response.exclusionPricePerDay ?: BigDecimal.ZERO
    )
}
