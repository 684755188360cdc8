/*
 * Function object that creates the fragment's view binding from a LayoutInflater, for use wherever
 * a (LayoutInflater) -> binding function is expected.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.LayoutInflater

import pl.garrofen.databinding.FragmentMyDietMergePocBinding

internal object MyDietFragmentV2BindingInflater : (LayoutInflater) -> FragmentMyDietMergePocBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMyDietMergePocBinding = FragmentMyDietMergePocBinding.inflate(inflater)
}
