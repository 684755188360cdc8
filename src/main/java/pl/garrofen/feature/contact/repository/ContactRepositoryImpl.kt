/*
 * Fetches the company contact data through the contact service and passes the resulting Single
 * through the error and session transformers that NetworkRepository provides.
 */
package pl.garrofen.feature.contact.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.contact.network.ContactService
import pl.garrofen.feature.contact.network.model.NetworkContactResponse

class ContactRepositoryImpl @Inject constructor(
    private val contactService: ContactService,
    override val sessionManager: SessionManager
) : NetworkRepository(), ContactRepository {

    override fun getCompanyContactData(): Single<NetworkContactResponse> {
        // The transformers run in the order written, so each one receives the stream produced by
        // the one before it. getEndpointUrl builds the request URL from the "companies/contact"
        // path.
        return contactService
            .getCompanyContactData(
                url = getEndpointUrl("companies/contact")
            )
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
