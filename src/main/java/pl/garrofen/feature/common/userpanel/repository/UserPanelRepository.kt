/*
 * Contract for fetching the user panel, with or without session checking, and the user's delivery
 * addresses as RxJava singles.
 */
package pl.garrofen.feature.common.userpanel.repository

import io.reactivex.Single
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse

interface UserPanelRepository {

    fun getUserPanel(): Single<NetworkUserPanelResponse>

    /**
     * Same result as getUserPanel, minus the session check.
     */
    fun getUserPanelWithoutSessionChecking(): Single<NetworkUserPanelResponse>

    fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList>
}
