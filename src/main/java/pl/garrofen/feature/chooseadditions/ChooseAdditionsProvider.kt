/*
 * Splits the fragment's additions into three groups by AdditionType and hands them to
 * ChooseAdditionsFeature, which builds the adapter items. The result is published through one
 * MutableLiveData. Each call to getAdditionsData recomputes the list and sets it on that same
 * instance, so observers of the returned LiveData see every later update.
 */
package pl.garrofen.feature.chooseadditions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

class ChooseAdditionsProvider @Inject constructor(
    private val context: Context,
    private val chooseAdditionsFeature: ChooseAdditionsFeature
) {
    private val chooseAdditionsLiveData = MutableLiveData<List<BaseDelegateItem>>()

    fun getAdditionsData(args: ChooseAdditionsFragmentArgs): LiveData<List<BaseDelegateItem>> {
        // DIET and DIET_MULTIPLE additions form the every-day group. Every group drops additions
        // whose maxMultiplier is 0, so those are never listed.
        val additionsForEachDaysOfOrder: List<UiAddition> = args.additions.filter { uiItem ->
            listOf(AdditionType.DIET, AdditionType.DIET_MULTIPLE).contains(uiItem.additionType)
        }.filter { it.maxMultiplier != 0 }

        val additionsForSelectedOrderDays: List<UiAddition> = args.additions.filter { uiItem ->
            listOf(AdditionType.CUSTOM_SCHEDULE).contains(uiItem.additionType)
        }.map {
            // Each custom-schedule addition is copied with one entry per selected day, each
            // starting at multiplier 0; for example, two selected days give two DayAndMultiplier
            // entries.
            val mapedAdditions = it.copy(customScheduleSelectedDays = args.selectedDaysAsString.map {
                DayAndMultiplier(
                    dayAsString = it,
                    multiplier = 0
                )
            })
            mapedAdditions
        }.filter { it.maxMultiplier != 0 }

        val additionsToOrder: List<UiAddition> = args.additions.filter { uiItem ->
            listOf(AdditionType.ORDER).contains(uiItem.additionType)
        }.filter { it.maxMultiplier != 0 }

        val list = chooseAdditionsFeature.getDelegates(
            additionsForEachDaysOfOrder,
            additionsForSelectedOrderDays,
            additionsToOrder,
            context
        )
        // LiveData's value setter must run on the main thread.
        chooseAdditionsLiveData.value = list
        return chooseAdditionsLiveData
    }
}
