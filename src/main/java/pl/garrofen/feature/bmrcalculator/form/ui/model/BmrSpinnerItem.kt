package pl.garrofen.feature.bmrcalculator.form.ui.model

import androidx.annotation.StringRes

/**
 * A spinner choice; value is the string resource shown for it.
 */
interface BmrSpinnerItem {
    /**
     * The annotation lets lint check that value is a string resource id.
     */
    @get:StringRes
    val value: Int
}
