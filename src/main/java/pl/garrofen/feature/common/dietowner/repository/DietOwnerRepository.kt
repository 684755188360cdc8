/*
 * Diet owner writes without Retrofit types; each emits the saved owner that the server sends back.
 */
package pl.garrofen.feature.common.dietowner.repository

import io.reactivex.Single
import pl.garrofen.feature.common.dietowner.network.model.NetworkAddDietOwnerBody
import pl.garrofen.feature.common.userprofile.network.model.NetworkDietOwner
import pl.garrofen.feature.common.dietowner.network.model.NetworkEditDietOwnerBody

interface DietOwnerRepository {
    fun addDietOwner(body: NetworkAddDietOwnerBody): Single<NetworkDietOwner>
    fun editDietOwner(body: NetworkEditDietOwnerBody): Single<NetworkDietOwner>
}
