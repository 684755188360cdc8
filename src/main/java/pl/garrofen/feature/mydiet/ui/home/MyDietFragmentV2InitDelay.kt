/*
 * Suspend step that waits one second, then calls onEverythingLoaded only if
 * lastDietInfoSuccessReadyForUse is non-null at that moment; otherwise it does nothing and does
 * not try again.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handles delayed initialization logic that checks if everything is loaded
 */
internal class MyDietFragmentV2InitDelay(
    private val fragment: MyDietFragmentV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val lastDietInfoOrderId = fragment.lastDietInfoSuccessReadyForUse
        if (lastDietInfoOrderId != null) {
            fragment.onEverythingLoaded()
        }
    }
}
