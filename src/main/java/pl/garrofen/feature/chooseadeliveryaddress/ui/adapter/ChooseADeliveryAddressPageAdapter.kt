/*
 * Backs a ViewPager2 with one page per DeliveryMethod entry, building either the address-selection
 * fragment or the pickup-point fragment for each page index.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressFragment
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointFragment

class ChooseADeliveryAddressPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = DeliveryMethod.entries.size

    override fun createFragment(position: Int): Fragment {
        // Pages map to enum ordinals, so reordering DeliveryMethod reorders the pages. Any index
        // that matches neither DELIVERY nor PICKUP, such as one added by a new entry, gets the
        // delivery-address fragment.
        return when (position) {
            DeliveryMethod.DELIVERY.ordinal -> SelectDeliveryAddressFragment.newInstance()
            DeliveryMethod.PICKUP.ordinal -> SelectPickupPointFragment.newInstance()
            else -> SelectDeliveryAddressFragment.newInstance()
        }
    }
}
