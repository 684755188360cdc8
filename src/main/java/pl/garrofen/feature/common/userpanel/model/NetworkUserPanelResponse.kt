/*
 * Network model of the user panel response, carrying the user's identity, active diets, company
 * and display colours and logo.
 */
package pl.garrofen.feature.common.userpanel.model

import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.feature.common.company.model.NetworkCompanies
import pl.garrofen.feature.news.network.model.Image

/**
 * Only city is declared nullable; every other property is typed as non-null.
 */
data class NetworkUserPanelResponse(
    val activeDiets: List<ActiveDiet>,
    val companyId: Int,
    val userId: Long,
    val name: String,
    val login: String,
    val code: String,
    val backgroundColor: String,
    val fontColor: String,
    val logo: Image,
    val firstName: String,
    val lastName: String,
    val company: NetworkCompanies,
    val city: String?
)
