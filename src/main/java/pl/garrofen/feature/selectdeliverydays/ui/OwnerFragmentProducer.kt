/*
 * Function object that always returns the fragment it was constructed with.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
