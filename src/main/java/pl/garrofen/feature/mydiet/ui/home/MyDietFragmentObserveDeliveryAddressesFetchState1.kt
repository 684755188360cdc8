/*
 * Wraps a MyDietFragment instance as a one-argument function that forwards each FetchState of
 * delivery address lists to the fragment's renderDeliveryAddressesFetchState, so it can be handed
 * over wherever an observer callback is expected.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData

private class MyDietFragmentObserveDeliveryAddressesFetchState1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "renderDeliveryAddressesFetchState",
    "renderDeliveryAddressesFetchState" +
        "(Lpl/garrofen/feature/common/model/FetchState;)V", 0,
), Function1<FetchState<List<UiDeliveryAddressData>>, Any?> {

    /**
     * The receiver is cast on every call, so it must be the MyDietFragment given at construction.
     */
    override fun invoke(p0: FetchState<List<UiDeliveryAddressData>>) {
        (receiver as MyDietFragment).renderDeliveryAddressesFetchState(p0)
    }
}
