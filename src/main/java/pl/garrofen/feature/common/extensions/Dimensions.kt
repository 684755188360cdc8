package pl.garrofen.feature.common.extensions

import android.content.res.Resources
import android.util.TypedValue

/** Converts a dp value to pixels with the device's density. */
val Int.dp: Int @JvmName("intDp") get() = getDp(this)

val Float.dp: Float @JvmName("floatDp") get() = getDp(this)

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * Rounds toward zero. For example, 3 dp at density 2.75 gives 8.25, which becomes 8 px.
 */
fun getDp(value: Int): Int = getDp(value.toFloat()).toInt()

/**
 * Uses the system display metrics, so the result follows the device density rather than any
 * app-level configuration.
 */
fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
