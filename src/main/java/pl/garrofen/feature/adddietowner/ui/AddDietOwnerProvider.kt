/*
 * Sends a new diet owner's name and exclusions to the repository and maps the returned network
 * model to a UI model. It then records that model in the user profile, doing the work on the IO
 * scheduler and delivering the result on the main thread.
 */
package pl.garrofen.feature.adddietowner.ui

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.dietowner.network.model.NetworkAddDietOwnerBody
import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepository
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.userdata.ui.mapper.DietOwnerMapper
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

class AddDietOwnerProvider @Inject constructor(
    private val repository: DietOwnerRepository,
    private val dietOwnerMapper: DietOwnerMapper,
    private val userProfileUpdater: UserProfileUpdater,
) {
    fun add(name: String, exclusions: String): Single<UiDietOwner> {

        val addDietOwnerBody = NetworkAddDietOwnerBody(name, exclusions)

        // The profile is updated only after the request and the mapping succeed; on error the
        // Single fails without touching it.
        return repository.addDietOwner(addDietOwnerBody)
            .map { dietOwnerMapper.mapFromNetwork(it) }
            .doOnSuccess { userProfileUpdater.addDietOwner(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
