/*
 * Copies a catering account from the reset lookup into its UI model. Only cateringName gets a
 * default, with null becoming an empty string. cateringCode, cateringLogo, endpointUrl and
 * appVersion stay nullable, and both ids pass through unchanged.
 */
package pl.garrofen.feature.resetpassword.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.resetpassword.network.model.NetworkUserCatering
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.utils.mapper.NetworkMapper

class UserCateringNetworkMapper @Inject constructor() :
    NetworkMapper<NetworkUserCatering, UiUserCatering> {

    override fun mapFromNetwork(response: NetworkUserCatering) = UiUserCatering(
        userId = response.userId,
        companyId = response.companyId,
        cateringCode = response.cateringCode,
        cateringName = response.cateringName.orEmpty(),
        cateringLogo = response.cateringLogo,
        endpointUrl = response.endpointUrl,
        appVersion = response.appVersion
    )
}
