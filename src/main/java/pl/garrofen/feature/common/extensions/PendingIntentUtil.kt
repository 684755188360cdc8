/*
 * Adds PendingIntent.FLAG_IMMUTABLE to the given flag bits and keeps every other bit set.
 */
package pl.garrofen.feature.common.extensions

import android.app.PendingIntent

object PendingIntentUtil {
    fun immutable(flags: Int): Int = flags or PendingIntent.FLAG_IMMUTABLE
}
