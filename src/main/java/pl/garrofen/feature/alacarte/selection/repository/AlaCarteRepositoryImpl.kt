/*
 * Implements AlaCarteRepository by building each endpoint URL with getEndpointUrl and forwarding
 * the arguments to AlaCarteService inside defaultApiCall. defaultApiCall receives the session
 * manager and gson, runs the service call and yields the ApiResult that the interface declares.
 * The class keeps no state besides its two injected dependencies, so its methods can be called in
 * any order and do not depend on one another.
 */
package pl.garrofen.feature.alacarte.selection.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteAdditions
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteDeliveryAreaPrices
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteMeals
import pl.garrofen.feature.alacarte.selection.network.model.NetworkProductCategories
import pl.garrofen.feature.alacarte.selection.network.service.AlaCarteService
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter
import pl.garrofen.feature.chooseadiet.network.model.NetworkDeliveryList

/**
 * sessionManager overrides the NetworkRepository member, so that same injected instance is also
 * the one passed to every defaultApiCall here.
 */
class AlaCarteRepositoryImpl @Inject constructor(
    private val service: AlaCarteService,
    override val sessionManager: SessionManager,
) : NetworkRepository(), AlaCarteRepository {

    /**
     * The area id goes into the URL path rather than the query, and regionId is forwarded
     * unchanged even when it is null.
     */
    override suspend fun getAlaCarteDays(
        deliveryAreaId: Long,
        regionId: Long?,
    ) = defaultApiCall(sessionManager, gson) {
        service.getAlaCarteDeliveryDays(
            url = getEndpointUrl("deliveries/$deliveryAreaId/ala-carte-delivery-order-days"),
            regionId = regionId,
        )
    }

    /**
     * The path is fixed, so companyId is the only value that varies the request.
     */
    override suspend fun getAlaCarteCategories(
        companyId: Long,
    ) = defaultApiCall(sessionManager, gson) {
        service.getAlaCarteCategories(
            url = getEndpointUrl("categories"),
            companyId = companyId,
        )
    }

    /**
     * Because takeIf { it } maps true to true and false to null, a flag is never sent as false.
     * For example, a filter with only vegan set yields vegan = true and null for the other ten
     * flags.
     */
    override suspend fun getAlaCarteMeals(
        companyId: Long,
        deliveryAreaId: Long,
        menuDate: String,
        categoryId: Long,
        filter: AlaCarteFilter,
    ) = defaultApiCall(sessionManager, gson) {
        // Disabled filters are sent as null so they are left out of the query
        service.getAlaCarteMeals(
            url = getEndpointUrl("diets/web/ala-carte-meals"),
            companyId = companyId,
            deliveryAreaId = deliveryAreaId,
            menuDate = menuDate,
            categoryId = categoryId,
            eatCold = filter.eatCold.takeIf { it },
            eatHot = filter.eatHot.takeIf { it },
            glutenFree = filter.glutenFree.takeIf { it },
            dairyFree = filter.dairyFree.takeIf { it },
            vegetarian = filter.vegetarian.takeIf { it },
            vegan = filter.vegan.takeIf { it },
            fish = filter.fish.takeIf { it },
            meat = filter.meat.takeIf { it },
            sweet = filter.sweet.takeIf { it },
            spicy = filter.spicy.takeIf { it },
            chefSpecial = filter.chefSpecial.takeIf { it },
        )
    }

    /**
     * orderDay is passed through untouched as a String, with the same format caveat as menuDate in
     * getAlaCarteMeals.
     */
    override suspend fun getAlaCarteAdditions(
        companyId: Long,
        categoryId: Long,
        orderDay: String,
    ) = defaultApiCall(sessionManager, gson) {
        service.getAlaCarteAdditions(
            url = getEndpointUrl("diets/web/category-additions"),
            companyId = companyId,
            categoryId = categoryId,
            orderDay = orderDay,
        )
    }

    /**
     * The whole dishScheduleIds list is handed to the service as it is, and encoding it into the
     * request is left to AlaCarteService.
     */
    override suspend fun getAlaCarteAreaPrices(
        deliveryAreaId: Long,
        dishScheduleIds: List<Long>,
    ) = defaultApiCall(sessionManager, gson) {
        service.getAlaCarteAreaPrices(
            url = getEndpointUrl("diets/web/ala-carte-delivery-area-prices"),
            deliveryAreaId = deliveryAreaId,
            dishScheduleIds = dishScheduleIds,
        )
    }
}
