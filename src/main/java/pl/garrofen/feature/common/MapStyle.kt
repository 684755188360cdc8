/*
 * Extends map loading so that every map handed to the callback already carries the style from the
 * map_style raw resource.
 */
package pl.garrofen.feature.common

import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions

import pl.garrofen.R

fun SupportMapFragment.getStyledMapAsync(callback: OnMapReadyCallback) = getMapAsync {
    // The style is set before the callback runs, and requireContext throws if the fragment is not
    // attached.
    it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
    callback.onMapReady(it)
}
