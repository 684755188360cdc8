/*
 * Home navigation targets, made Parcelable so a value can be placed in a Bundle.
 */
package pl.garrofen.feature.login.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HomeNavigationDestination : Parcelable {
    MY_DIET, ORDER_DIET, LOGIN;
}
