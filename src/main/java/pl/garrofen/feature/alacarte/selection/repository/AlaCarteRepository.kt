/*
 * Declares the suspending calls that fetch à la carte data from the backend: order days, product
 * categories, meals, category additions and per-area prices. Each call returns an ApiResult that
 * holds either the network model or an ApiException subtype, the out projection letting
 * implementations report any specific exception type.
 */
package pl.garrofen.feature.alacarte.selection.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteAdditions
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteDeliveryAreaPrices
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteMeals
import pl.garrofen.feature.alacarte.selection.network.model.NetworkProductCategories
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter
import pl.garrofen.feature.chooseadiet.network.model.NetworkDeliveryList

interface AlaCarteRepository {
    /**
     * regionId is optional, while deliveryAreaId is always required.
     */
    suspend fun getAlaCarteDays(
        deliveryAreaId: Long,
        regionId: Long?,
    ): ApiResult<NetworkDeliveryList, out ApiException>

    suspend fun getAlaCarteCategories(
        companyId: Long,
    ): ApiResult<NetworkProductCategories, out ApiException>

    /**
     * menuDate is a plain String, so callers must supply whatever date format the backend expects;
     * filter carries the dietary and temperature flags for the query.
     */
    suspend fun getAlaCarteMeals(
        companyId: Long,
        deliveryAreaId: Long,
        menuDate: String,
        categoryId: Long,
        filter: AlaCarteFilter,
    ): ApiResult<NetworkAlaCarteMeals, out ApiException>

    suspend fun getAlaCarteAdditions(
        companyId: Long,
        categoryId: Long,
        orderDay: String,
    ): ApiResult<NetworkAlaCarteAdditions, out ApiException>

    /**
     * dishScheduleIds lets prices for several scheduled dishes be asked for in a single request.
     */
    suspend fun getAlaCarteAreaPrices(
        deliveryAreaId: Long,
        dishScheduleIds: List<Long>,
    ): ApiResult<NetworkAlaCarteDeliveryAreaPrices, out ApiException>
}
