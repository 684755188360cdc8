/*
 * Defines the repository contract for diet configuration data. Callers pass ids instead of URLs.
 * Each response is wrapped in ApiResult with ApiException as its error type, and the methods
 * return the same network models as the service calls of the same names.
 */
package pl.garrofen.feature.dietconfiguration.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriodDetails

interface DietConfigurationRepository {

    /**
     * Unlike the other lookups, deliveryAreaId is required here, and the company is given as a
     * string code rather than a numeric companyId.
     */
    suspend fun getDietVariantCalories(
        companyCode: String,
        dietId: Long,
        dietVariantId: Long,
        deliveryAreaId: Long,
    ): ApiResult<List<NetworkDietVariantCalories>, ApiException>

    suspend fun getCaloricVariants(
        dietId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?,
    ): ApiResult<NetworkDietVariant, ApiException>

    suspend fun getOrderPeriodsDetailsList(dietVariantId: Long, companyId: Long): ApiResult<List<NetworkOrderPeriodDetails>, ApiException>

    /**
     * Needs the diet, variant and caloric variant ids plus the company. Area and address stay
     * nullable, as in getCaloricVariants.
     */
    suspend fun getDiscountsAndAdditions(
        dietId: Long,
        dietVariantId: Long,
        dietCaloricVariantId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?,
        companyId: Long,
    ): ApiResult<NetworkDiscountsAndAdditionsAndOrderPeriods, ApiException>

    suspend fun getCompanyExclusionsList(
        companyId: Long
    ): ApiResult<List<NetworkCompanyExclusion>, ApiException>
}
