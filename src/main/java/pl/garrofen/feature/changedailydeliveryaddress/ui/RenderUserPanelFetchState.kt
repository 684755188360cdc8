/*
 * Passes each user panel FetchState to the fragment's renderUserPanelFetchState, so a state
 * collector can call into the fragment as a plain function.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel

private class RenderUserPanelFetchState(private val fragment: ChangeDailyDeliveryAddressFragment) :
    (FetchState<UiUserPanel>) -> Unit {
    override fun invoke(fetchState: FetchState<UiUserPanel>) {
        fragment.renderUserPanelFetchState(fetchState)
    }
}
