/*
 * Builds the adapter item list for the choose-additions screen and sets its toolbar title. Each
 * non-empty group of additions is preceded by a section header with a fixed id (0, 1 or 2). The
 * company's additions info text is appended last, but only when it is present and not blank.
 */
package pl.garrofen.feature.chooseadditions

import android.content.Context
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.adapter.delegates.companyinfo.UiCompanyInfo
import pl.garrofen.base.ui.adapter.delegates.sectiondescription.UiSectionDescription
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.view.CustomToolbar
import pl.garrofen.feature.sharedpreferences.AppPreferences

class ChooseAdditionsFeatureMain(
    private val appPreferences: AppPreferences
) : ChooseAdditionsFeature {
    override fun getDelegates(
        additionsForEachDaysOfOrder: List<UiAddition>,
        additionsForSelectedOrderDays: List<UiAddition>,
        additionsToOrder: List<UiAddition>,
        context: Context
    ): List<BaseDelegateItem> {
        val delegates = mutableListOf<BaseDelegateItem>()

        // A header is added only for a non-empty group, and addAll on an empty list adds nothing,
        // so an empty group leaves no trace in the result.
        if (additionsForEachDaysOfOrder.isNotEmpty()) {
            val additionsForEachDaysOfOrderSection = UiSectionDescription(
                id = 0,
                title = context.getString(R.string.additionforEveryDay)
            )
            delegates.add(additionsForEachDaysOfOrderSection)
        }
        delegates.addAll(additionsForEachDaysOfOrder)

        if (additionsForSelectedOrderDays.isNotEmpty()) {
            val additionsForSelectedOrderDaysSection = UiSectionDescription(
                id = 1,
                title = context.getString(R.string.additionforSelectedDays)
            )
            delegates.add(additionsForSelectedOrderDaysSection)
        }
        delegates.addAll(additionsForSelectedOrderDays)

        if (additionsToOrder.isNotEmpty()) {
            val additionsToOrderSection = UiSectionDescription(
                id = 2,
                title = context.getString(R.string.additionorderAdditions)
            )
            delegates.add(additionsToOrderSection)
        }
        delegates.addAll(additionsToOrder)

        // A null or blank infoAdditions adds no footer; for example "  " is skipped. The footer's
        // id 0 matches the first header's id, but the two are different item types.
        appPreferences.companyStorage.companyInfo.infoAdditions?.takeIf { it.isNotBlank() }?.let {
            delegates.add(
                UiCompanyInfo(
                    id = 0,
                    infoText = it
                )
            )
        }

        // The final order is: every-day header and items, selected-days header and items, order
        // header and items, then the company info.
        return delegates
    }

    override fun setToolbarTitle(toolbar: CustomToolbar) =
        toolbar.setToolbarTitle(R.string.additionchooseAdditions)
}
