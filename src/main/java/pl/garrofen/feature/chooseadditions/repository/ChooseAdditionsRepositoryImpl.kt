/*
 * Loads addition categories and the additions of one category by routing each request to one of
 * two Retrofit services, chosen by whether an access token was stored when the repository was
 * built. Both methods wrap the service call in defaultApiCall with the inherited session manager
 * and gson, which returns it as an ApiResult. The company id and the session flag are read from
 * preferences once at construction and shared by every call. Endpoint URLs come from the inherited
 * getEndpointUrl.
 */
package pl.garrofen.feature.chooseadditions.repository

import javax.inject.Inject

import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsCategoriesList
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsList
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsPublicService
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsService
import pl.garrofen.feature.sharedpreferences.AppPreferences

class ChooseAdditionsRepositoryImpl @Inject constructor(
    appPreferences: AppPreferences,
    private val chooseAdditionsService: ChooseAdditionsService,
    private val chooseAdditionsPublicService: ChooseAdditionsPublicService,
    override val sessionManager: SessionManager,
) : NetworkRepository(), ChooseAdditionsRepository {

    // Signed-in users go through the authenticated service, others through the public one.
    val hasSession = appPreferences.accessToken != null
    /**
     * Captured once here, so a company change in preferences after construction is not seen by
     * this instance; the same id is sent as the companyId query parameter on every request.
     */
    val companyId = appPreferences.companyStorage.companyId

    /**
     * Both branches call the categories endpoint with only companyId; categoryType keeps its
     * ADDITIONS default on either service.
     */
    override suspend fun getAdditionsCategoriesList(): ApiResult<NetworkAdditionsCategoriesList, out ApiException> = defaultApiCall(
        sessionManager = sessionManager,
        gson = gson,
        function = {
            if (hasSession) {
                chooseAdditionsService.getAdditionsCategoriesList(
                    url = getEndpointUrl("categories"),
                    companyId = companyId,
                )
            } else {
                chooseAdditionsPublicService.getAdditionsCategoriesList(
                    url = getEndpointUrl("categories"),
                    companyId = companyId,
                )
            }
        },
    )

    /**
     * The caller's categoryId is forwarded unchanged, so asking for category 7 sends categoryId=7
     * alongside the stored companyId to diets/web/category-additions.
     */
    override suspend fun getAdditionsByCategory(categoryId: Long): ApiResult<NetworkAdditionsList, out ApiException> = defaultApiCall(
        sessionManager = sessionManager,
        gson = gson,
        function = {
            if (hasSession) {
                chooseAdditionsService.getAdditionsByCategory(
                    url = getEndpointUrl("diets/web/category-additions"),
                    companyId = companyId,
                    categoryId = categoryId,
                )
            } else {
                chooseAdditionsPublicService.getAdditionsByCategory(
                    url = getEndpointUrl("diets/web/category-additions"),
                    companyId = companyId,
                    categoryId = categoryId,
                )
            }
        },
    )
}
