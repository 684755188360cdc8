/*
 * Builds the item lists for an addition's details screen in two forms, an info view and an edit
 * view, both published through one shared MutableLiveData. The info view shows the addition's
 * header and its description. The edit view shows the header, an all-days counter, a divider and
 * one counter per custom-schedule day. Each day counter is enabled only if the addition is
 * available on that day's weekday.
 */
package pl.garrofen.feature.chooseadditions.details.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.DayOfWeek
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.adapter.delegates.additioncounter.UiAdditionCounter
import pl.garrofen.base.ui.adapter.delegates.additiondescription.UiAdditionDescription
import pl.garrofen.base.ui.adapter.delegates.additioninfo.UiAdditionInfo
import pl.garrofen.base.ui.adapter.delegates.divider.UiDivider
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.utils.AppDateUtils

class ChooseAdditionsDetailsProvider {

    companion object {
        private const val DEFAULT_ITEM_ID = 0
    }

    /**
     * Both getters share this LiveData, so it holds whatever list the most recent call produced.
     */
    private val chooseAdditionsDetailsLiveData = MutableLiveData<List<BaseDelegateItem>>()

    /**
     * Yields exactly two items: the info header, then the description, with a null description
     * shown as an empty string.
     */
    fun getAdditionInfoItems(item: UiAddition): LiveData<List<BaseDelegateItem>> {
        val list: MutableList<BaseDelegateItem> = mutableListOf()

        // item.id must be non-null, or the !! throws before anything is published.
        list.add(
            UiAdditionInfo(
                id = item.id!!,
                additionName = item.name,
                price = item.price,
                additionType = item.additionType
            )
        )

        list.add(
            UiAdditionDescription(
                id = DEFAULT_ITEM_ID,
                description = item.description ?: "",
                imageUrl = item.image
            )
        )

        chooseAdditionsDetailsLiveData.value = list
        return chooseAdditionsDetailsLiveData
    }

    /**
     * The all-days counter always starts at multiplier 0 and is always enabled. The day counters
     * keep the multipliers carried in customScheduleSelectedDays.
     */
    fun getAdditionEditItems(item: UiAddition): LiveData<List<BaseDelegateItem>> {
        val list: MutableList<BaseDelegateItem> = mutableListOf()

        list.add(
            UiAdditionInfo(
                id = item.id!!,
                additionName = item.name,
                price = item.price,
                additionType = item.additionType
            )
        )
        // This counter takes DEFAULT_ITEM_ID; with three selected days, the counters get ids 0, 1,
        // 2 and 3.
        list.add(
            UiAdditionCounter(
                id = DEFAULT_ITEM_ID,
                dayAsString = null,
                dateName = RString.res(R.string.globalallDays),
                multiplier = 0,
                maxMultiplier = item.maxMultiplier,
                isEnabled = true,
                isSelected = false
            )
        )
        // The divider also uses id 0, like the all-days counter, but it is a different item type.
        list.add(
            UiDivider(DEFAULT_ITEM_ID)
        )

        // Day counters get ids following the "all days" counter
        item.customScheduleSelectedDays.forEachIndexed { index, day ->
            list.add(
                UiAdditionCounter(
                    id = index + 1,
                    dayAsString = day.dayAsString,
                    dateName = day.dayAsString.toRString(),
                    multiplier = day.multiplier,
                    maxMultiplier = item.maxMultiplier,
                    isEnabled = setDayEnabled(item, day.dayAsString),
                    isSelected = false
                )
            )
        }
        chooseAdditionsDetailsLiveData.value = list
        return chooseAdditionsDetailsLiveData
    }

    /**
     * Parses the day string into a date and returns the availability flag for its weekday. The
     * string must be in the format AppDateUtils.parseLocalDateFromString accepts.
     */
    private fun setDayEnabled(item: UiAddition, day: String): Boolean {
        val localDay = AppDateUtils.parseLocalDateFromString(day)
        val dayOfWeek = localDay.dayOfWeek

        // The when covers all seven DayOfWeek values, so it is exhaustive and needs no else
        // branch.
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> item.availableOnMonday
            DayOfWeek.TUESDAY -> item.availableOnTuesday
            DayOfWeek.WEDNESDAY -> item.availableOnWednesday
            DayOfWeek.THURSDAY -> item.availableOnThursday
            DayOfWeek.FRIDAY -> item.availableOnFriday
            DayOfWeek.SATURDAY -> item.availableOnSaturday
            DayOfWeek.SUNDAY -> item.availableOnSunday
        }
    }
}
