/*
 * Suspend step that recomputes overlay visibility from the scroll view's current scrollY once a
 * second, 21 times in all, at roughly 0 through 20 seconds.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handler for periodic overlay updates
 */
internal class MyDietFragmentV2OverlayUpdater(
    private val fragment: MyDietFragmentV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repeat(21) {
            // Ends the whole loop once the fragment has no view, before binding is read.
            if (fragment.view === null) return
            fragment.updateOverlayVisibility(fragment.binding.scrollView.scrollY)
            delay(1000L)
        }
    }
}
