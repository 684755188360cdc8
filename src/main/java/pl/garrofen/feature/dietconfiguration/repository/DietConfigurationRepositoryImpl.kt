/*
 * Fetches diet configuration data (caloric variants, discounts and additions, variant calories,
 * order periods and company exclusions) and returns each as an ApiResult holding either the
 * network model or an ApiException. Every call is wrapped in defaultApiCall with the inherited
 * gson and the injected sessionManager. Most methods choose between a public service and an
 * authenticated service using one flag that is fixed when the repository is built. The public
 * choice usually targets a path with a "web" segment, and only the exclusions lookup skips the
 * choice.
 */
package pl.garrofen.feature.dietconfiguration.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationPublicService
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationService
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * The flag below is read from appPreferences only at construction, so a token saved or cleared
 * later does not move this instance between the public and authenticated services.
 */
class DietConfigurationRepositoryImpl @Inject constructor(
    private val dietConfigurationService: DietConfigurationService,
    private val dietConfigurationPublicService: DietConfigurationPublicService,
    appPreferences: AppPreferences,
    override val sessionManager: SessionManager
) : NetworkRepository(), DietConfigurationRepository {

    // Without a stored access token the public service is used.
    private val shouldUsePublicHttpClient: Boolean = appPreferences.accessToken == null

    /**
     * deliveryAreaId and userAddressId may be null and are passed unchanged to whichever service
     * is chosen.
     */
    override suspend fun getCaloricVariants(
        dietId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?
    ): ApiResult<NetworkDietVariant, ApiException> {
        return defaultApiCall(
            sessionManager = sessionManager,
            gson = gson,
        ) {
            // For dietId 5, the public branch requests "diets/web/5/caloric-variants" and the
            // authenticated branch requests "diets/5/caloric-variants".
            if (shouldUsePublicHttpClient) {
                dietConfigurationPublicService.getCaloricVariants(
                    getEndpointUrl("diets/web/${dietId}/caloric-variants"),
                    deliveryAreaId,
                    userAddressId
                )
            } else {
                dietConfigurationService.getCaloricVariants(
                    getEndpointUrl("diets/${dietId}/caloric-variants"),
                    deliveryAreaId,
                    userAddressId
                )
            }
        }
    }

    /**
     * Only the public branch uses companyId, as a path segment. The authenticated request has no
     * company segment and does not receive companyId at all.
     */
    override suspend fun getDiscountsAndAdditions(
        dietId: Long,
        dietVariantId: Long,
        dietCaloricVariantId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?,
        companyId: Long
    ): ApiResult<NetworkDiscountsAndAdditionsAndOrderPeriods, ApiException> {
        return defaultApiCall(
            sessionManager = sessionManager,
            gson = gson,
        ) {
            // With dietId 1, dietVariantId 2, dietCaloricVariantId 3 and companyId 4, this path
            // becomes "diets/web/1/variant/2/caloric-variant/3/company/4/discounts-and-additions".
            if (shouldUsePublicHttpClient) {
                dietConfigurationPublicService.getDiscountsAndAdditions(
                    getEndpointUrl("diets/web/${dietId}/variant/${dietVariantId}/caloric-variant/${dietCaloricVariantId}/company/${companyId}/discounts-and-additions"),
                    deliveryAreaId,
                    userAddressId
                )
            } else {
                dietConfigurationService.getDiscountsAndAdditions(
                    getEndpointUrl("diets/${dietId}/variant/${dietVariantId}/caloric-variant/${dietCaloricVariantId}/discounts-and-additions"),
                    deliveryAreaId,
                    userAddressId
                )
            }
        }
    }

    /**
     * Here deliveryAreaId is required, and together with companyCode, dietId and dietVariantId it
     * forms part of the path rather than being an optional parameter.
     */
    override suspend fun getDietVariantCalories(
        companyCode: String,
        dietId: Long,
        dietVariantId: Long,
        deliveryAreaId: Long
    ): ApiResult<List<NetworkDietVariantCalories>, ApiException> {
        return defaultApiCall(
            sessionManager = sessionManager,
            gson = gson,
        ) {
            // Both branches build the identical "diets/web/..." path; the only difference is which
            // service sends it.
            if (shouldUsePublicHttpClient) {
                dietConfigurationPublicService.getDietVariantCalories(
                    getEndpointUrl("diets/web/${companyCode}/${dietId}/${dietVariantId}/${deliveryAreaId}/diet-variant-calories"),
                )
            } else {
                dietConfigurationService.getDietVariantCalories(
                    getEndpointUrl("diets/web/${companyCode}/${dietId}/${dietVariantId}/${deliveryAreaId}/diet-variant-calories"),
                )
            }
        }
    }

    /**
     * Both branches request the same "order-periods/details-list" path and pass dietVariantId and
     * companyId to the service as separate arguments, not as path segments.
     */
    override suspend fun getOrderPeriodsDetailsList(
        dietVariantId: Long,
        companyId: Long
    ): ApiResult<List<NetworkOrderPeriodDetails>, ApiException> {
        return defaultApiCall(
            sessionManager = sessionManager,
            gson = gson,
        ) {
            if (shouldUsePublicHttpClient) {
                dietConfigurationPublicService.getOrderPeriodsDetailsList(
                    getEndpointUrl("order-periods/details-list"),
                    dietVariantId,
                    companyId
                )
            } else {
                dietConfigurationService.getOrderPeriodsDetailsList(
                    getEndpointUrl("order-periods/details-list"),
                    dietVariantId,
                    companyId
                )
            }
        }
    }

    /**
     * This always uses the public service, whether or not an access token was stored at
     * construction, so the request goes out the same way in either case.
     */
    override suspend fun getCompanyExclusionsList(
        companyId: Long
    ): ApiResult<List<NetworkCompanyExclusion>, ApiException> {
        return defaultApiCall(
            sessionManager = sessionManager,
            gson = gson,
        ) {
            dietConfigurationPublicService.getCompanyExclusionsList(
                getEndpointUrl("exclusions/company-exclusion"),
                companyId
            )
        }
    }
}
