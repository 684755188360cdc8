/*
 * One row of the More list: its string title, target destination and icon drawable.
 */
package pl.garrofen.feature.more.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoreItem(
        @StringRes val title: Int,
        val destination: MoreScreenDestinations,
        @DrawableRes val iconDrawable: Int
)
