package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import pl.garrofen.feature.deliveryaddress.ui.CustomSupportMapFragment.OnTouchListener

// Stops the scroll view from intercepting touch gestures while the map is being touched.
internal class MapTouchListener(private val fragment: DeliveryZonedAddressDetailsFragment) : OnTouchListener {
    /**
     * Called on each map touch, so the request repeats for every gesture that starts on the map.
     */
    override fun onTouch() {
        fragment.binding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
    }
}
