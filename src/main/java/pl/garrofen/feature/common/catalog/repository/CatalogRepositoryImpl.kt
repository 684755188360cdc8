/*
 * Implements CatalogRepository on top of CatalogService and NetworkRepository. Every method builds
 * the address from CATALOG_URL plus a path, calls the service and passes the Single through
 * unpack, which applies the base class's exception transformer before its response-unpacking one.
 * sessionManager is overridden for NetworkRepository; this class does not read it.
 */
package pl.garrofen.feature.common.catalog.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.common.catalog.network.CatalogService
import pl.garrofen.feature.common.catalog.network.model.NetworkCatalogCompanies
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes

/**
 * The catalog is one central service for all caterings, so it has a fixed address rather than the
 * catering's own endpoint.
 */
class CatalogRepositoryImpl @Inject constructor(
    private val catalogService: CatalogService,
    override val sessionManager: SessionManager
) : NetworkRepository(), CatalogRepository {

    /**
     * The three caterings lookups share the "companies" path and differ only in which query
     * arguments they name; the rest stay null and are left out of the request.
     */
    override fun getCateringsListViaLogin(login: String) =
        catalogService.getCaterings(CATALOG_URL + "companies", login = login).unpack()

    override fun getCateringsListViaEmail(email: String) =
        catalogService.getCaterings(CATALOG_URL + "companies", email = email).unpack()

    override fun getCateringsListViaPhone(phonePrefix: String, phone: String) =
        catalogService.getCaterings(CATALOG_URL + "companies", phonePrefix = phonePrefix, phone = phone).unpack()

    override fun getCallingCodes(): Single<NetworkResetPasswordCallingsCodes> =
        catalogService.getCallingCodes(CATALOG_URL + "calling-codes").unpack()

    /**
     * The order is fixed as written: network exceptions are transformed on the raw Single first,
     * then the Response is turned into its body type, giving a Single<T>.
     */
    private fun <T : Any> Single<retrofit2.Response<T>>.unpack(): Single<T> =
        compose(handleNetworkExceptions()).compose(unpackResponseAndHandleErrors())

    private companion object {
        // The base address ends in a slash, so paths are appended without a separator.
        const val CATALOG_URL = "https://catering.example/api/catalog/"
    }
}
