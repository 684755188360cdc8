/*
 * Wraps one fragment as a no-argument function that returns it on every call.
 */
package pl.garrofen.feature.alacarte.selection.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AlaCarteSelectionFragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
