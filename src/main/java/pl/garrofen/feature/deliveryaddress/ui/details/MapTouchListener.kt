/*
 * On a map touch, keeps contentLayout and its ancestors from intercepting the current gesture,
 * leaving it to the map.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import pl.garrofen.feature.deliveryaddress.ui.CustomSupportMapFragment

class MapTouchListener(
    private val fragment: DeliveryAddressDetailsFragment
) : CustomSupportMapFragment.OnTouchListener {
    override fun onTouch() {
        fragment.binding.contentLayout.requestDisallowInterceptTouchEvent(true)
    }
}
