/*
 * Contract for styling a left and a right tab icon, either of which may be null.
 */
package pl.garrofen.utils

import android.widget.ImageView

interface TabLayoutHelperFeature {
    fun styleTabIcons(leftIcon: ImageView?, rightIcon: ImageView?)
}
