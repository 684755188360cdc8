/*
 * Turns a MyDietFragment into a function that takes a MenuItem, so that drawer menu selections are
 * routed to its renderDrawerClicks method.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.MenuItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class MyDietFragmentObserveDrawerClicks1(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, MyDietFragment::class.java, "renderDrawerClicks",
    "renderDrawerClicks(Landroid/view/MenuItem;)V", 0,
), Function1<MenuItem, Any?> {

    override fun invoke(p0: MenuItem) {
        (receiver as MyDietFragment).renderDrawerClicks(p0)
    }
}
