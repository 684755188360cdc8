/*
 * Maps a network catalog company entry to UiUserCatering, field by field.
 */
package pl.garrofen.feature.login.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.catalog.network.model.NetworkCatalogCompanies.NetworkCatalogCompany
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.utils.mapper.NetworkMapper

class UserCateringNetworkCatalogMapper @Inject constructor() :
    NetworkMapper<NetworkCatalogCompany, UiUserCatering> {

    /**
     * Only cateringName is normalized: a null name becomes an empty string. Every other field is
     * copied unchanged.
     */
    override fun mapFromNetwork(response: NetworkCatalogCompany) = UiUserCatering(
        userId = response.userId,
        companyId = response.companyId,
        cateringCode = response.cateringCode,
        cateringName = response.cateringName.orEmpty(),
        cateringLogo = response.cateringLogo,
        endpointUrl = response.endpointUrl,
        appVersion = response.appVersion
    )
}
