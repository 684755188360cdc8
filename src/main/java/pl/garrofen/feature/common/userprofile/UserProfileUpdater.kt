/*
 * Keeps the user profile stored in AppPreferences up to date and broadcasts loyalty point changes.
 * Profile and point updates write preferences first, then emit on pointsChanges. Diet owner edits
 * go through one read-copy-write helper and emit nothing.
 */
package pl.garrofen.feature.common.userprofile

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

class UserProfileUpdater @Inject constructor(
    private val appPreferences: AppPreferences
) {

    /**
     * PublishRelay has no initial value and replays nothing, so subscribers only get changes made
     * after they subscribe.
     */
    private val _pointsChanges = PublishRelay.create<Int>()
    val pointsChanges: Observable<Int> = _pointsChanges

    /**
     * Replaces the whole stored profile, then emits its loyalty points even if unchanged.
     */
    fun update(userProfile: UiUserProfile) {
        appPreferences.userProfile = userProfile
        _pointsChanges.accept(userProfile.loyaltyPoints)
    }

    /**
     * Copies the stored profile with new points, so other fields stay.
     */
    fun pointsChanged(points: Int) {
        appPreferences.userProfile = appPreferences.userProfile.copy(loyaltyPoints = points)
        _pointsChanges.accept(points)
    }

    /**
     * Appends without an id check, so an existing owner can be added twice.
     */
    fun addDietOwner(dietOwner: UiDietOwner) {
        updateDietOwners { userDietOwners -> userDietOwners + dietOwner }
    }

    /**
     * Replaces every owner with a matching id; if none matches, the list is stored unchanged.
     */
    fun updateDietOwner(dietOwner: UiDietOwner) {
        updateDietOwners { userDietOwners ->
            userDietOwners.map { ownerOfUser -> if (ownerOfUser.id == dietOwner.id) dietOwner else ownerOfUser }
        }
    }

    /**
     * Reads the profile once, applies the block to its dietOwners and writes back a copy.
     */
    private fun updateDietOwners(updateDietOwnersBlock: (List<UiDietOwner>) -> List<UiDietOwner>) {
        val userProfile = appPreferences.userProfile
        appPreferences.userProfile = userProfile.copy(dietOwners = updateDietOwnersBlock(userProfile.dietOwners))
    }
}
