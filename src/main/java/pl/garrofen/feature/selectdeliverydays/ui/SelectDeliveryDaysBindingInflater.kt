/*
 * Singleton function that inflates the screen's view binding from a LayoutInflater by delegating
 * to the binding's inflate method.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import android.view.LayoutInflater
import pl.garrofen.databinding.FragmentSelectDeliveryDaysBinding

internal object SelectDeliveryDaysBindingInflater :
    (LayoutInflater) -> FragmentSelectDeliveryDaysBinding by FragmentSelectDeliveryDaysBinding::inflate
