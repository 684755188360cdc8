/*
 * Suspending calls that load one diet's menu for a day and pick a dish for an ordered meal. Each
 * returns either data or an ApiException inside ApiResult.
 */
package pl.garrofen.feature.menu.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.menu.network.model.NetworkMealDish
import pl.garrofen.feature.menu.network.model.NetworkMenu

interface MenuRepository {
    suspend fun getDietMenu(orderDietId: Long, day: String): ApiResult<NetworkMenu, ApiException>

    suspend fun selectDish(dishScheduleId: Long, orderDayMealId: Long): ApiResult<NetworkMealDish, ApiException>
}
