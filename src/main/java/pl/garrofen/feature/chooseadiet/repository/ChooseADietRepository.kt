/*
 * Diet list source that takes no arguments and emits the list without a Response wrapper.
 */
package pl.garrofen.feature.chooseadiet.repository

import io.reactivex.Single
import pl.garrofen.feature.chooseadiet.network.model.NetworkDiet

interface ChooseADietRepository {

    fun getDiets(): Single<NetworkDiet>
}
