/*
 * Sets visibility of the discount container and extend-order button, then refreshes the button's
 * text.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.View.GONE
import android.view.View.VISIBLE
import kotlinx.coroutines.delay

private class VisibilityUnderMenuUpdate(private val visible: Boolean, private val fragment: MyDietFragmentV2) {

    suspend operator fun invoke() {
        // Showing waits 250 ms first; hiding applies at once.
        if(visible)
            delay(250L)
        // An empty diet list keeps the discount container shown even when visible is false.
        fragment.binding.discountContainer.visibility = VISIBLE.takeIf { visible || fragment.emptyDietList } ?: GONE
        // Shown only when visible, continuing orders is enabled and diets exist.
        fragment.binding.extendOrderButton.visibility =
                VISIBLE.takeIf {
                    visible &&
                            fragment.myDietViewModel.companyStorage.continueOrdersDisabled.not() && fragment.emptyDietList.not()}
                    ?: GONE
        fragment.myDietFeature.setExtendOrderButtonText(fragment.requireContext(), fragment.binding.extendOrderButton)
    }
}
