/*
 * Forwards every FetchState of the user panel unchanged to the fragment's
 * renderDietsInfoFetchState, so that method can be handed over as an observer function.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel

/**
 * Observer for diets info state
 */
internal class MyDietFragmentV2DietsInfoObserver(
    private val fragment: MyDietFragmentV2,
) : (FetchState<UiUserPanel>) -> Unit {
    override fun invoke(state: FetchState<UiUserPanel>) {
        fragment.renderDietsInfoFetchState(state)
    }
}
