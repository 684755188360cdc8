/*
 * Returns one page of loyalty activity as the response body type, not wrapped in a Retrofit
 * Response.
 */
package pl.garrofen.feature.loyaltyprogram.repository

import io.reactivex.Single
import pl.garrofen.feature.loyaltyprogram.network.model.NetworkLoyaltyActivityResponse

interface LoyaltyProgramRepository {
    fun getActivity(page: Int, size: Int): Single<NetworkLoyaltyActivityResponse>
}
