/*
 * Builds the UI user panel from the users panel response, passing most fields through and handing
 * the company part to CompanyMapper.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.utils.mapper.NetworkMapper

class UserPanelMapper @Inject constructor(
    private val companyMapper: CompanyMapper
) : NetworkMapper<NetworkUserPanelResponse, UiUserPanel> {

    /**
     * Only the logo's landscape image is kept. Active diets are stored as dietVariants without any
     * per-item mapping.
     */
    override fun mapFromNetwork(response: NetworkUserPanelResponse) = UiUserPanel(
        dietVariants = response.activeDiets,
        companyId = response.companyId,
        userId = response.userId,
        name = response.name,
        login = response.login,
        code = response.code,
        backgroundColor = response.backgroundColor,
        fontColor = response.fontColor,
        logo = response.logo.landscapeImage,
        firstName = response.firstName,
        lastName = response.lastName,
        company = companyMapper.mapFromNetwork(response.company),
        city = response.city
    )
}
