/*
 * Zero-argument function that returns the Fragment captured at construction, shaped to serve as an
 * owner producer for the ViewModelStoreOwner lambdas.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault1(
    private val viewModelFragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = viewModelFragment
}
