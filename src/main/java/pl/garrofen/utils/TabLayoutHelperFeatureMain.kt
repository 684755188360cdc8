package pl.garrofen.utils

import android.widget.ImageView

/**
 * Both icons are allowed to be null, and this variant does nothing with them.
 */
class TabLayoutHelperFeatureMain : TabLayoutHelperFeature {

    override fun styleTabIcons(leftIcon: ImageView?, rightIcon: ImageView?) {
        // Tab icons keep their default style.
    }
}
