/*
 * Turns order and dish ids into endpoint paths, resolves them with getEndpointUrl and calls
 * MenuService. Each call is wrapped in defaultApiCall with the session manager and gson, so
 * callers get an ApiResult typed with ApiException.
 */
package pl.garrofen.feature.menu.repository

import javax.inject.Inject

import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.menu.network.model.NetworkMealDish
import pl.garrofen.feature.menu.network.model.NetworkMenu
import pl.garrofen.feature.menu.network.service.MenuService

class MenuRepositoryImpl @Inject constructor(
    private val menuService: MenuService,
    override val sessionManager: SessionManager,
) : NetworkRepository(), MenuRepository {

    override suspend fun getDietMenu(
        orderDietId: Long,
        day: String,
    ): ApiResult<NetworkMenu, ApiException> = defaultApiCall(sessionManager, gson) {
        // The day string goes into the menuDateAsString query unchanged. For example, orderDietId
        // 42 becomes the path diets/dietetic-menu/order-diet/42 before URL resolution.
        menuService.getDietMenu(getEndpointUrl("diets/dietetic-menu/order-diet/$orderDietId"), day)
    }

    override suspend fun selectDish(
        dishScheduleId: Long,
        orderDayMealId: Long,
    ): ApiResult<NetworkMealDish, ApiException> = defaultApiCall(sessionManager, gson) {
        // Both ids go into the path, for example 7 and 15 give
        // diets/select-dish/7/order-day-meal/15. The source query is left at the service's ANDROID
        // default.
        menuService.selectDish(getEndpointUrl("diets/select-dish/$dishScheduleId/order-day-meal/$orderDayMealId"))
    }
}
