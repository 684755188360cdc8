/*
 * Inflates the binding from a LayoutInflater, wrapped as a function object so it can be passed
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import android.view.LayoutInflater
import pl.garrofen.databinding.FragmentChangeDailyDeliveryAddressBinding

internal object ChangeDailyDeliveryAddressBindingInflater :
    (LayoutInflater) -> FragmentChangeDailyDeliveryAddressBinding {
    override fun invoke(inflater: LayoutInflater): FragmentChangeDailyDeliveryAddressBinding {
        return FragmentChangeDailyDeliveryAddressBinding.inflate(inflater)
    }
}
