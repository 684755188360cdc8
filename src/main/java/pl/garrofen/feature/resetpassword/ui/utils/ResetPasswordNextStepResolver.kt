package pl.garrofen.feature.resetpassword.ui.utils

import javax.inject.Inject
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * Chooses the step after the account lookup: send the link at once when one account fits (its
 * catering's endpoint is stored so the link request goes there), let the user pick among several,
 * or show the confirmation when none fits, so the screen does not tell whether an account exists.
 */
class ResetPasswordNextStepResolver @Inject constructor(
    private val appPreferences: AppPreferences
) {
    fun resolve(
        userCaterings: List<UiUserCatering>,
        cateringCode: String?,
        onExactMatch: (Long) -> Unit,
        onMultipleCaterings: (List<UiUserCatering>) -> Unit,
        onResetPasswordConfirmation: () -> Unit
    ) {
        // A catering whose code equals the given one wins; otherwise the lone catering is used
        // even if its code differs, and two or more without a code match give null.
        val match = userCaterings.firstOrNull { cateringCode != null && it.cateringCode == cateringCode }
            ?: userCaterings.singleOrNull()
        when {
            match != null -> {
                // Without an endpoint URL, the previously stored endpoint stays in place.
                match.endpointUrl?.let { appPreferences.dynamicEndpointUrl = it }
                onExactMatch(match.userId)
            }
            userCaterings.isNotEmpty() -> onMultipleCaterings(userCaterings)
            else -> onResetPasswordConfirmation()
        }
    }
}
