/*
 * Wraps a MyDietFragment as a one-argument function that forwards each FetchState of notification
 * device data to its renderNotificationsFetchState method.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse

private class MyDietFragmentObserveNotificationFetchState1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "renderNotificationsFetchState",
    "renderNotificationsFetchState" +
        "(Lpl/garrofen/feature/common/model/FetchState;)V", 0,
), Function1<FetchState<NotificationsDeviceDataResponse>, Any?> {

    /**
     * The receiver is cast to MyDietFragment at call time, so binding any other object fails here
     * rather than at construction.
     */
    override fun invoke(p0: FetchState<NotificationsDeviceDataResponse>) {
        (receiver as MyDietFragment).renderNotificationsFetchState(p0)
    }
}
