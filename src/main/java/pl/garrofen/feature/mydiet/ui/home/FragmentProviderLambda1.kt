/*
 * Returns the same captured fragment on every call, with no lookup.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment

private class FragmentProviderLambda1(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment }
