/*
 * Carries requests to open meal details from requestOpenMealDetails to openMealDetailsEventFlow,
 * wrapping each UiAlaCarteMealDetails in an OpenMealDetailsRequest.
 */
package pl.garrofen.feature.alacarte.selection.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.garrofen.feature.alacarte.selection.ui.details.UiAlaCarteMealDetails

public class OpenAlaCarteMealDetailsStore {
    /**
     * Conflated, so send returns without suspending, and a request not yet collected is
     * overwritten by a newer one; each request is received by only one collector.
     */
    private val openMealDetailsEventChannel: Channel<OpenMealDetailsRequest> = Channel(Channel.CONFLATED)
    public val openMealDetailsEventFlow: Flow<OpenMealDetailsRequest> = openMealDetailsEventChannel
        .receiveAsFlow()

    public data class OpenMealDetailsRequest(val mealDetails: UiAlaCarteMealDetails)

    public suspend fun requestOpenMealDetails(mealDetails: UiAlaCarteMealDetails) {
        openMealDetailsEventChannel.send(OpenMealDetailsRequest(mealDetails))
    }
}
