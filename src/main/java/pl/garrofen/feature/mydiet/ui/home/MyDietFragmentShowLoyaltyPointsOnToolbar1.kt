/*
 * Exposes MyDietFragment.setLoyaltyPointsOnToolbar as a function of an Int, so a loyalty points
 * count can be pushed to the toolbar through a plain callback.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class MyDietFragmentShowLoyaltyPointsOnToolbar1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "setLoyaltyPointsOnToolbar",
    "setLoyaltyPointsOnToolbar(I)V", 0,
), Function1<Int, Any?> {

    override fun invoke(i: Int) {
        (receiver as MyDietFragment).setLoyaltyPointsOnToolbar(i)
    }
}
