/*
 * Delivers requests to open meal preview details to a collector through a conflated channel
 * exposed as a flow, working the same way as the store for regular meal details.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.garrofen.feature.mealdetails.model.UiMealDetails

class OpenMealPreviewDetailsStore {
    /**
     * Only the latest pending request is kept; if two arrive before collection, the first is lost.
     */
    private val openMealDetailsEventChannel: Channel<OpenMealDetailsRequest> =
        Channel(Channel.CONFLATED)
    /**
     * Each request is received once, by one collector, so a second collector does not see it.
     */
    val openMealDetailsEventFlow: Flow<OpenMealDetailsRequest> =
        openMealDetailsEventChannel.receiveAsFlow()

    suspend fun requestOpenMealDetails(mealDetails: UiMealDetails) {
        openMealDetailsEventChannel.send(OpenMealDetailsRequest(mealDetails))
    }

    data class OpenMealDetailsRequest(
        val mealDetails: UiMealDetails,
    )
}
