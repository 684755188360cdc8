/*
 * Catalog lookups as the rest of the app sees them: already unpacked bodies, with no Retrofit
 * Response and no address handling.
 */
package pl.garrofen.feature.common.catalog.repository

import io.reactivex.Single
import pl.garrofen.feature.common.catalog.network.model.NetworkCatalogCompanies
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes

interface CatalogRepository {
    fun getCateringsListViaLogin(login: String): Single<NetworkCatalogCompanies>
    fun getCateringsListViaEmail(email: String): Single<NetworkCatalogCompanies>
    /**
     * The prefix and the number go as separate query parameters.
     */
    fun getCateringsListViaPhone(phonePrefix: String, phone: String): Single<NetworkCatalogCompanies>
    fun getCallingCodes(): Single<NetworkResetPasswordCallingsCodes>
}
