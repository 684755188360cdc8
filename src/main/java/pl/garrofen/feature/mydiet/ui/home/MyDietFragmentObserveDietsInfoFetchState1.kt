/*
 * Wraps a MyDietFragment as a one-argument function that hands each pair of diet info list and
 * user panel FetchState to its renderDietsInfoFetchState.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel

private class MyDietFragmentObserveDietsInfoFetchState1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "renderDietsInfoFetchState",
    "renderDietsInfoFetchState(Lkotlin/Pair;)V", 0,
), Function1<Pair<List<UiDietInfo>, FetchState<UiUserPanel>>, Any?> {

    /**
     * The pair is passed on whole, and splitting it into the diet list and the panel state is left
     * to the fragment method.
     */
    override fun invoke(p0: Pair<List<UiDietInfo>, FetchState<UiUserPanel>>) {
        (receiver as MyDietFragment).renderDietsInfoFetchState(p0)
    }
}
