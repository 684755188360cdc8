/*
 * Singleton function object that inflates the diet configuration fragment's view binding from the
 * given LayoutInflater, with no parent view.
 */
package pl.garrofen.feature.dietconfiguration.ui

import android.view.LayoutInflater
import pl.garrofen.databinding.FragmentDietConfigurationBinding

internal object BindingInflater : (LayoutInflater) -> FragmentDietConfigurationBinding {
    override fun invoke(inflater: LayoutInflater): FragmentDietConfigurationBinding =
        FragmentDietConfigurationBinding.inflate(inflater)
}
