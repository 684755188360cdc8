/*
 * Function object that returns the fragment it was constructed with on every call.
 */
package pl.garrofen.feature.dietconfiguration.ui

import androidx.fragment.app.Fragment

class SpecialFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
