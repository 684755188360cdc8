/*
 * Observer function that hands each FetchState of the notifications device-data response unchanged
 * to the fragment's renderNotificationsFetchState.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse

/**
 * Observer for notifications state
 */
internal class MyDietFragmentV2NotificationObserver(
    private val fragment: MyDietFragmentV2,
) : (FetchState<NotificationsDeviceDataResponse>) -> Unit {
    override fun invoke(state: FetchState<NotificationsDeviceDataResponse>) {
        fragment.renderNotificationsFetchState(state)
    }
}
