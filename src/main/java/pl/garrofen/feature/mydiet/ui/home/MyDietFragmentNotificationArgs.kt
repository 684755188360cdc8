/*
 * Parcelable holder for one news id, so it fits in a Bundle.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDietFragmentNotificationArgs(
    val newsId: Int,
) : Parcelable
