/*
 * Function-style producer that always returns the fragment it was built with.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
