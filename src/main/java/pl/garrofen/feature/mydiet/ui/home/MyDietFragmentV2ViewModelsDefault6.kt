/*
 * Returns the held fragment unchanged each time it is invoked.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment

class MyDietFragmentV2ViewModelsDefault6(private val fragment: Fragment) : Function0<Fragment> { override fun invoke(): Fragment = fragment }
