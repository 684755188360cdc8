/*
 * Lets the fragment's diet-details rendering be passed as a plain function, forwarding each
 * FetchState of the diet and its UI unchanged to renderDietDetailsState.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsProvider

/**
 * Observer for diet details state
 */
internal class MyDietFragmentV2DietDetailsObserver(
    private val fragment: MyDietFragmentV2,
) : (FetchState<DietDetailsProvider.DietAndUi>) -> Unit {
    override fun invoke(state: FetchState<DietDetailsProvider.DietAndUi>) {
        fragment.renderDietDetailsState(state)
    }
}
