/*
 * Forwards a page selection to the fragment as the diet at that position.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo

private class OnPageSelectedAction(
        private val dietsInfo: List<UiDietInfo>,
        private val position: Int,
        private val fragment: MyDietFragmentV2) {

    operator fun invoke() {
        // An out-of-range position returns silently instead of selecting anything.
        val newSelectedDietInfo = dietsInfo.getOrNull(position) ?: return
        fragment.onDietSelected(newSelectedDietInfo)
    }
}
