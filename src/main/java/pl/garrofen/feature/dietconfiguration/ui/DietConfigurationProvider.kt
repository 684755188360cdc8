/*
 * Wraps the diet configuration repository calls used by the configuration screen and turns each
 * ApiResult into a screen-specific sealed result with Success and Error cases. The main path is
 * getDiscountsAndAdditions. It works out which delivery area id and user address id to send and
 * fetches discounts and additions. It then fetches order period details, maps them using the
 * test-order flag, fetches variant calories and combines all three into one
 * OrderPeriodsDiscountsAdditions. The first failing step ends the chain with its error. Session
 * state and company id come from AppPreferences when the provider is constructed.
 */
package pl.garrofen.feature.dietconfiguration.ui

import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.dietconfiguration.mapper.DietVariantCaloriesMapper
import pl.garrofen.feature.dietconfiguration.mapper.OrderPeriodDetailsNetworkMapper
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.repository.DietConfigurationRepository
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietVariantCalories
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DietConfigurationProvider @Inject constructor(
    private val dietConfigurationRepository: DietConfigurationRepository,
    private val appPreferences: AppPreferences,
    private val dietVariantCaloriesMapper: DietVariantCaloriesMapper,
    private val orderPeriodDetailsNetworkMapper: OrderPeriodDetailsNetworkMapper
) {

    /**
     * Evaluated once at construction, so a token saved or cleared later is not seen by this
     * instance.
     */
    private val hasSession: Boolean = appPreferences.accessToken != null

    /**
     * Captured once at construction and used for the discounts and exclusions requests.
     */
    private val companyId: Long = appPreferences.companyStorage.companyId


    sealed class CaloricVariantsListResult {
        data class Success(val data: List<NetworkDietVariantDetails>) : CaloricVariantsListResult()
        data class Error(val exception: ApiException) : CaloricVariantsListResult()
    }

    /**
     * On success, only the content list of the response is passed on; the repository's
     * ApiException is forwarded unchanged on error.
     */
    suspend fun getCaloricVariantsList(dataQuery: DataQuery): CaloricVariantsListResult {
        return when (val map =
            dietConfigurationRepository.getCaloricVariants(
                dietId = dataQuery.dietId,
                deliveryAreaId = dataQuery.deliveryAreaId,
                userAddressId = dataQuery.userAddressId
            )) {
            is ApiResult.Error -> {
                CaloricVariantsListResult.Error(map.error)
            }

            is ApiResult.Success -> {
                CaloricVariantsListResult.Success(data = map.data.content)
            }
        }
    }

    sealed class DiscountsAndAdditionsResult {
        data class Success(val data: OrderPeriodsDiscountsAdditions) : DiscountsAndAdditionsResult()
        /**
         * Carries a string resource id rather than text.
         */
        data class DeliveryAreaError(val message: Int) : DiscountsAndAdditionsResult()
        data class Error(val exception: ApiException) : DiscountsAndAdditionsResult()
    }

    suspend fun getDiscountsAndAdditions(
        dietId: Long,
        dietVariantId: Long,
        dietCaloricVariantId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?,
        deliveryMethod: DeliveryMethod,
        retryOrderOrderPeriodId: Long?,
        userClick: Boolean,
        defaultCompanyDeliveryAreaId: Long?,
    ): DiscountsAndAdditionsResult {
        // The caller's area id is kept only for PICKUP; any other method, or PICKUP with a null
        // id, falls back to the company default area.
        val validDeliveryAreaId = when (deliveryMethod) {
            DeliveryMethod.PICKUP -> deliveryAreaId
            else -> null
        } ?: defaultCompanyDeliveryAreaId

        // An address is sent only for DELIVERY, and -1 is treated as no address selected.
        val validUserAddressId = when {
            deliveryMethod != DeliveryMethod.DELIVERY -> null
            userAddressId == -1L -> null
            else -> userAddressId
        }

        // Area and address are exclusive here: DELIVERY with address 5 sends address 5 and no
        // area, while DELIVERY with -1 sends no address and the default area.
        val updatedValidDeliveryAreaId = when (validUserAddressId) {
            null -> validDeliveryAreaId
            else -> null
        }

        // Without a session the raw deliveryAreaId is sent whatever the method. validUserAddressId
        // is still sent alongside it.
        val finalDeliveryAreaId = when (hasSession) {
            true -> updatedValidDeliveryAreaId
            else -> deliveryAreaId
        }

        val responseDetails = dietConfigurationRepository.getDiscountsAndAdditions(
            dietId,
            dietVariantId,
            dietCaloricVariantId,
            finalDeliveryAreaId,
            validUserAddressId,
            companyId
        )
        // Early return, so no order-period or calories request is made when discounts fail; the
        // cast below is then guaranteed to hold.
        if (responseDetails is ApiResult.Error)
            return DiscountsAndAdditionsResult.Error(responseDetails.error)
        responseDetails as ApiResult.Success

        // The requests run one after another, each only after the previous one succeeded.
        val responseOrderPeriodDetailsList = getOrderPeriodDetailsList(dietVariantId)
        if (responseOrderPeriodDetailsList is OrderPeriodDetailsListResult.Error)
            return DiscountsAndAdditionsResult.Error(responseOrderPeriodDetailsList.exception)
        responseOrderPeriodDetailsList as OrderPeriodDetailsListResult.Success

        // Existing users read the flag from the response's company configuration, giving null if
        // any part of that chain is missing. New users read it from stored company configuration.
        val testOrdersAvailable = when (hasSession) {
            true -> responseDetails.data.companyConfiguration?.testOrderConfiguration?.testOrdersAvailableForExistingUsers
            else -> appPreferences.companyStorage.testOrderConfiguration.testOrdersAvailableForNewUsers
        }
        val mappedOrderPeriodList = orderPeriodDetailsNetworkMapper.mapToOrderPeriodDetails(
            responseOrderPeriodDetailsList.data,
            testOrdersAvailable,
            userClick,
            retryOrderOrderPeriodId,
        )

        // Uses the caller's original deliveryAreaId, not finalDeliveryAreaId. A null id therefore
        // yields DeliveryAreaError even after both earlier requests succeeded.
        val caloricValuesResponse = getDietVariantCalories(
            dietId = dietId,
            dietVariantId = dietVariantId,
            deliveryAreaId = deliveryAreaId
        )

        // Each calories outcome maps one-to-one onto the combined result; only Success assembles
        // the full model.
        when (caloricValuesResponse) {
            is DietVariantCaloriesResult.DeliveryAreaError -> return DiscountsAndAdditionsResult.DeliveryAreaError(
                caloricValuesResponse.message
            )

            is DietVariantCaloriesResult.Error -> return DiscountsAndAdditionsResult.Error(
                caloricValuesResponse.exception
            )

            is DietVariantCaloriesResult.Success -> {
                return DiscountsAndAdditionsResult.Success(
                    OrderPeriodsDiscountsAdditions(
                        orderPeriodsList = mappedOrderPeriodList,
                        discountsAdditions = responseDetails.data,
                        dietVariantCalories = caloricValuesResponse.data
                    )
                )
            }
        }
    }

    sealed class DietVariantCaloriesResult {
        data class Success(val data: List<UiDietVariantCalories>) : DietVariantCaloriesResult()
        data class DeliveryAreaError(val message: Int) : DietVariantCaloriesResult()
        data class Error(val exception: ApiException) : DietVariantCaloriesResult()
    }

    private suspend fun getDietVariantCalories(
        dietId: Long,
        dietVariantId: Long,
        deliveryAreaId: Long?,
    ): DietVariantCaloriesResult {

        // A missing area is reported without any network call, using the delivery-area error
        // string.
        if (deliveryAreaId == null)
            return DietVariantCaloriesResult.DeliveryAreaError(R.string.ordererrorsdeliveryArea)

        // The company code from stored preferences identifies the company for this request,
        // instead of the company id used elsewhere.
        when (val response = dietConfigurationRepository.getDietVariantCalories(
            appPreferences.companyStorage.code,
            dietId,
            dietVariantId,
            deliveryAreaId,
        )) {
            is ApiResult.Error -> return DietVariantCaloriesResult.Error(response.error)
            is ApiResult.Success -> {
                // Network calories are converted to UI models by the mapper before being returned.
                return DietVariantCaloriesResult.Success(
                    data = dietVariantCaloriesMapper.mapFromNetwork(
                        response.data
                    )
                )

            }
        }
    }

    sealed class OrderPeriodDetailsListResult {
        data class Success(val data: List<NetworkOrderPeriodDetails>) :
            OrderPeriodDetailsListResult()

        data class Error(val exception: ApiException) : OrderPeriodDetailsListResult()
    }

    private suspend fun getOrderPeriodDetailsList(
        dietVariantId: Long,
    ): OrderPeriodDetailsListResult {
        // Reads the company id from preferences at call time, shadowing the field captured at
        // construction, so the two can differ if storage changed in between.
        val companyId = appPreferences.companyStorage.companyId
        return when (val response =
            dietConfigurationRepository.getOrderPeriodsDetailsList(dietVariantId, companyId)) {
            is ApiResult.Error -> {
                OrderPeriodDetailsListResult.Error(response.error)
            }

            is ApiResult.Success -> {
                // The raw network list is returned unmapped; mapping happens in
                // getDiscountsAndAdditions.
                OrderPeriodDetailsListResult.Success(response.data)
            }
        }

    }

    sealed class CompanyExclusionsListResult {
        data class Success(val data: List<NetworkCompanyExclusion>) :
            CompanyExclusionsListResult()

        data class Error(val exception: ApiException) : CompanyExclusionsListResult()
    }

    /**
     * Uses the company id captured at construction.
     */
    suspend fun getCompanyExclusionsList(): CompanyExclusionsListResult {
        return when (val response = dietConfigurationRepository.getCompanyExclusionsList(companyId)) {
            is ApiResult.Error -> {
                CompanyExclusionsListResult.Error(response.error)
            }

            is ApiResult.Success -> {
                CompanyExclusionsListResult.Success(response.data)

            }
        }

    }

}
