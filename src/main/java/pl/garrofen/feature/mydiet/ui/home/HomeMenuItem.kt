/*
 * One home menu entry: string and drawable resource ids, a destination and a sort number.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeMenuItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val destination: HomeScreenDestinations,
    val fittMealsSortOrder: Int
)
