/*
 * The company's contact data as an unpacked response body.
 */
package pl.garrofen.feature.contact.repository

import io.reactivex.Single
import pl.garrofen.feature.contact.network.model.NetworkContactResponse

interface ContactRepository {
    fun getCompanyContactData(): Single<NetworkContactResponse>
}
