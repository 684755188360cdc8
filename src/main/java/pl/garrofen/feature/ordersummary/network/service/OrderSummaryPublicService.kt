package pl.garrofen.feature.ordersummary.network.service

import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.network.model.ReferenceDiscountPercent
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderSummaryPublicService {

    /**
     * Calls API to get the discount percent for a reference code
     *
     * @param url api url
     * @param refCode reference discount code
     *
     * @return ReferenceDiscountPercent
     */
    @GET
    @Headers("Secure: true")
    suspend fun getReferenceDiscountPercent(
        @Url url: String,
        @Query("ref") refCode: String
    ): ReferenceDiscountPercent

    /**
     * Calls API to get the list of refundable deposits of a company
     *
     * @param url api url
     * @param companyId id company
     *
     * @return NetworkRefundableDepositsList
     */
    @GET
    @Headers("Secure: true")
    suspend fun getRefundableDepositsList(
        @Url url: String,
        @Query("companyId") companyId: Long
    ): NetworkRefundableDepositsList
}
