/*
 * Turns the ala carte repository's ApiResult responses into sealed result types for each call, so
 * callers get either Success with the payload or Error holding an ApiException. The configuration
 * call chains two requests: it fetches delivery days for an area and optional region, maps them to
 * DeliveryListEntry items, then fetches product categories for the company id held in app
 * preferences. The other three calls each make a single request. Every error branch casts the
 * repository error to ApiException, so errors are expected to be of that type.
 */
package pl.garrofen.feature.alacarte.selection.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteDeliveryDishPrice
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteMeals
import pl.garrofen.feature.alacarte.selection.network.model.ProductCategory
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition
import pl.garrofen.feature.chooseadiet.ui.DeliveryListEntryMapper
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.sharedpreferences.AppPreferences

class AlaCarteProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val repository: AlaCarteRepository,
    private val deliveryListEntryMapper: DeliveryListEntryMapper
) {

    /**
     * Success needs both days and categories, so it is only built when both requests succeed.
     */
    sealed class AlaCarteConfigurationResult {
        data class Success(
            val days: List<DeliveryListEntry>,
            val categories: List<ProductCategory>
        ) : AlaCarteConfigurationResult()

        data class Error(val exception: ApiException) : AlaCarteConfigurationResult()
    }

    sealed class AlaCarteMealsResult {
        data class Success(val data: NetworkAlaCarteMeals) : AlaCarteMealsResult()
        data class Error(val exception: ApiException) : AlaCarteMealsResult()
    }

    sealed class AlaCarteAdditionsResult {
        data class Success(val data: List<NetworkAddition>) : AlaCarteAdditionsResult()
        data class Error(val exception: ApiException) : AlaCarteAdditionsResult()
    }

    sealed class AlaCarteAreaPricesResult {
        data class Success(val data: List<NetworkAlaCarteDeliveryDishPrice>) : AlaCarteAreaPricesResult()
        data class Error(val exception: ApiException) : AlaCarteAreaPricesResult()
    }

    /**
     * The company id is read before the first request but used only after the days request
     * succeeds; a days failure returns at once and categories are never requested.
     */
    suspend fun getAlaCarteData(deliveryAreaId: Long, regionId: Long?): AlaCarteConfigurationResult {
        val companyId = appPreferences.companyStorage.companyId
        val deliveryResult = repository.getAlaCarteDays(deliveryAreaId, regionId)
        return when (deliveryResult) {
            is ApiResult.Error -> AlaCarteConfigurationResult.Error(deliveryResult.error as ApiException)
            is ApiResult.Success -> {
                // Days are mapped before the categories request, so if categories then fail, the
                // mapped list is dropped and only the categories Error is returned.
                val days = deliveryListEntryMapper.mapFromNetwork(deliveryResult.data.deliveryList)
                val categoriesResult = repository.getAlaCarteCategories(companyId)
                when (categoriesResult) {
                    is ApiResult.Error -> AlaCarteConfigurationResult.Error(categoriesResult.error as ApiException)
                    is ApiResult.Success -> AlaCarteConfigurationResult.Success(
                        days,
                        categoriesResult.data.content
                    )
                }
            }
        }
    }

    /**
     * Unlike getAlaCarteData, this takes companyId from the caller instead of reading it from
     * preferences.
     */
    suspend fun getAlaCarteMeals(
        companyId: Long,
        deliveryAreaId: Long,
        menuDate: String,
        alaCarteSpec: AlaCarteSpec,
        filter: AlaCarteFilter
    ): AlaCarteMealsResult {
        // Of the whole spec, only the selected category's id is sent to the repository.
        val result = repository.getAlaCarteMeals(
            companyId,
            deliveryAreaId,
            menuDate,
            alaCarteSpec.selectedCategory.categoryId,
            filter
        )
        // The meals payload is returned whole, while the additions and area price calls unwrap the
        // response's content list.
        return when (result) {
            is ApiResult.Error -> AlaCarteMealsResult.Error(result.error as ApiException)
            is ApiResult.Success -> AlaCarteMealsResult.Success(result.data)
        }
    }

    suspend fun getAlaCarteAdditions(
        companyId: Long,
        alaCarteSpec: AlaCarteSpec,
        orderDay: String
    ): AlaCarteAdditionsResult {
        // The additions request is scoped by company, selected category and order day string, all
        // passed through unchanged.
        val result = repository.getAlaCarteAdditions(companyId, alaCarteSpec.selectedCategory.categoryId, orderDay)
        return when (result) {
            is ApiResult.Error -> AlaCarteAdditionsResult.Error(result.error as ApiException)
            is ApiResult.Success -> AlaCarteAdditionsResult.Success(result.data.content)
        }
    }

    suspend fun getAlaCarteAreaPrices(
        deliveryAreaId: Long,
        dishScheduleIds: List<Long>
    ): AlaCarteAreaPricesResult {
        // The dish schedule ids go to the repository unchanged and as given, so their order and
        // any duplicates are left for the request to handle.
        val result = repository.getAlaCarteAreaPrices(deliveryAreaId, dishScheduleIds)
        return when (result) {
            is ApiResult.Error -> AlaCarteAreaPricesResult.Error(result.error as ApiException)
            is ApiResult.Success -> AlaCarteAreaPricesResult.Success(result.data.content)
        }
    }
}
