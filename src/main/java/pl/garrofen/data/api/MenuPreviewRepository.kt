/*
 * Fetches menu-preview data for an optional code: the diets with their menu schedules, and the
 * meals for one diet variant, calorie level, schedule and date. Each method gets a URL for a
 * relative endpoint path from endpointUrlHelper and passes it, with the query values, to
 * MenuPreviewService. The request runs inside defaultApiCall with sessionManager and gson, so the
 * caller receives an ApiResult.
 */
package pl.garrofen.data.api

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.menupreview.network.model.DietsWithMenuSchedules
import pl.garrofen.feature.menupreview.network.model.NetworkMeals

class MenuPreviewRepository @Inject constructor(
    private val api: MenuPreviewService,
    private val endpointUrlHelper: EndpointUrlHelper,
    override val sessionManager: SessionManager
) : NetworkRepository() {

    /**
     * The code is forwarded unchanged, null included, and the result's error side is typed as
     * ApiException.
     */
    suspend fun getDietsWithMenuSchedules(
        code: String?
    ): ApiResult<DietsWithMenuSchedules, ApiException> = defaultApiCall(sessionManager, gson) {
        api.getDietsWithMenuSchedules(
            url = endpointUrlHelper.getEndpointUrl(endpoint = "diets/web/diets-with-menu-schedules"),
            code = code
        )
    }

    /**
     * All four ids must be given, while code and menuDateAsString may be null and are passed on as
     * they are.
     */
    suspend fun getMeals(
        code: String?,
        dietId: Long,
        dietVariantId: Long,
        dietVariantCaloriesId: Long,
        menuScheduleId: Long,
        menuDateAsString: String?
    ): ApiResult<NetworkMeals, ApiException> = defaultApiCall(sessionManager, gson) {
        api.getMeals(
            url = endpointUrlHelper.getEndpointUrl(endpoint = "diets/web/menu-schedules"),
            code = code,
            dietId = dietId,
            dietVariantId = dietVariantId,
            dietVariantCaloriesId = dietVariantCaloriesId,
            menuScheduleId = menuScheduleId,
            menuDateAsString = menuDateAsString
        )
    }
}
