/*
 * Declares the contract for the choose-additions screen: setting its toolbar title and turning
 * three groups of additions into one list of adapter items.
 */
package pl.garrofen.feature.chooseadditions

import android.content.Context
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.view.CustomToolbar

interface ChooseAdditionsFeature {
    fun setToolbarTitle(toolbar: CustomToolbar)

    fun getDelegates(
        additionsForEachDaysOfOrder: List<UiAddition>,
        additionsForSelectedOrderDays: List<UiAddition>,
        additionsToOrder: List<UiAddition>,
        context: Context
    ): List<BaseDelegateItem>
}
