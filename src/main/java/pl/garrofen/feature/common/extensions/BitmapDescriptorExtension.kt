/*
 * Builds a Google Maps marker icon by drawing a vector drawable resource, tinted with one color,
 * onto a 120 by 120 pixel ARGB bitmap. The result is null when getDrawable returns no drawable.
 */
package pl.garrofen.feature.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int, color: Int): BitmapDescriptor? {
    // mutate() gives this drawable its own state, so the color filter does not tint other
    // drawables loaded from the same resource.
    return ContextCompat.getDrawable(context, vectorResId)?.mutate()?.run {
        // SRC_IN keeps the drawable's alpha shape and replaces its pixels with the given color.
        setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // The bounds match the bitmap size so the drawable fills the whole bitmap; the size is in
        // raw pixels and does not scale with screen density.
        setBounds(0, 0, 120, 120)
        val bitmap = Bitmap.createBitmap(
            120,
            120,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
