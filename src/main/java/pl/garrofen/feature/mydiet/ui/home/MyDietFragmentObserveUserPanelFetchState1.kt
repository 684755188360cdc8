/*
 * Binds a MyDietFragment to its renderUserPanelFetchState method as a one-argument function, so
 * each UiUserPanel FetchState passed to this function reaches the fragment.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel

private class MyDietFragmentObserveUserPanelFetchState1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "renderUserPanelFetchState",
    "renderUserPanelFetchState(Lpl/garrofen/feature/common/model/FetchState;)V", 0,
), Function1<FetchState<UiUserPanel>, Any?> {

    /**
     * Forwarding returns Unit, which satisfies the Any? result type declared by Function1.
     */
    override fun invoke(p0: FetchState<UiUserPanel>) {
        (receiver as MyDietFragment).renderUserPanelFetchState(p0)
    }
}
