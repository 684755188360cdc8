/*
 * Passes requests to open a meal's details from whoever calls requestOpenMealDetails to a
 * collector of openMealDetailsEventFlow, through a conflated channel.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.garrofen.feature.mealdetails.model.UiMealDetails

class OpenMealDetailsStore {

    /**
     * CONFLATED keeps only the newest unreceived request, so send never suspends and an earlier
     * request not yet collected is replaced.
     */
    private val openMealDetailsEventChannel: Channel<OpenMealDetailsRequest> =
        Channel(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each request to just one collector.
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
