/*
 * Holds the pending request to open a menu meal's details as state: a request sets it, and the
 * screen clears it with onMealDetailsOpened once the details are shown.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.garrofen.feature.mealdetails.model.UiMealDetails

class OpenMenuMealDetailsStore {

    /**
     * Null means no pending request; because StateFlow skips equal values, repeating a request
     * with an equal UiMealDetails before clearing emits nothing new.
     */
    private val openMealDetailsEventChannel: MutableStateFlow<OpenMenuMealDetailsRequest?> =
        MutableStateFlow(value = null)
    val openMealDetailsEventFlow: StateFlow<OpenMenuMealDetailsRequest?> =
        openMealDetailsEventChannel.asStateFlow()

    suspend fun requestOpenMealDetails(
        mealDetails: UiMealDetails,
    ) {
        openMealDetailsEventChannel.value =
            OpenMenuMealDetailsRequest(
                mealDetails = mealDetails,
            )
    }

    /**
     * Without this reset, a collector that subscribes again would receive the same request and
     * open the details again.
     */
    fun onMealDetailsOpened() {
        openMealDetailsEventChannel.value = null
    }

    data class OpenMenuMealDetailsRequest(
        val mealDetails: UiMealDetails,
    )
}
