/*
 * Holds the item list for an addition-details screen and edits its counters in place. Setting args
 * triggers chooseAdditionsDetailsFetchState, which asks the provider for info or edit items
 * depending on the screen type. The caller pushes those results into items through setItems.
 * Increment and decrement replace items.value with copied counters, and getDayAndMultiplierList
 * reads the resulting state back out as day and multiplier pairs.
 */
package pl.garrofen.feature.chooseadditions.details.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import javax.inject.Inject

import pl.garrofen.base.ui.adapter.delegates.additioncounter.UiAdditionCounter
import pl.garrofen.base.ui.adapter.delegates.additioninfo.UiAdditionInfo
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier

internal class ChooseAdditionsDetailsViewModel @Inject constructor() : ViewModel() {

    /**
     * Only written by setArgs; each new value re-runs the switchMap in
     * chooseAdditionsDetailsFetchState.
     */
    private val args = MutableLiveData<ChooseAdditionsDetailsFragmentArgs>()

    /**
     * The list the screen renders; it stays null until setItems is called, and while null the
     * counter methods leave it null.
     */
    val items = MutableLiveData<List<BaseDelegateItem>>()

    private val chooseAdditionsDetailsProvider = ChooseAdditionsDetailsProvider()

    fun setArgs(args: ChooseAdditionsDetailsFragmentArgs) {
        this.args.value = args
    }

    fun setItems(items: List<BaseDelegateItem>) {
        this.items.value = items
    }

    fun incrementMultiplier(item: UiAdditionCounter) {
        // A counter with no day acts as an all-days control: it changes every enabled per-day
        // counter instead of itself.
        if (item.dayAsString == null) {
            items.value =
                items.value?.map { baseDelegateItem ->
                    if (baseDelegateItem is UiAdditionCounter &&
                        baseDelegateItem.dayAsString != null && baseDelegateItem.isEnabled
                    ) {
                        // The multiplier is capped by maxMultiplier, or unbounded when that is
                        // null, so multiplier 3 with max 3 stays 3. isEnabled is computed from the
                        // old value plus one, so it is true for any starting multiplier of 0 or
                        // more.
                        baseDelegateItem.copy(
                            multiplier = if (baseDelegateItem.multiplier < (baseDelegateItem.maxMultiplier
                                    ?: Int.MAX_VALUE)
                            ) baseDelegateItem.multiplier + 1 else baseDelegateItem.multiplier,
                            isEnabled = (baseDelegateItem.multiplier + 1) > 0
                        )
                    } else {
                        baseDelegateItem
                    }
                }
        } else {
            // For a per-day counter, only the list entry equal (==) to item changes, so an item
            // that no longer matches the current list changes nothing.
            items.value =
                items.value?.map { baseDelegateItem ->
                    if (baseDelegateItem is UiAdditionCounter && baseDelegateItem == item) {

                        baseDelegateItem.copy(
                            multiplier = if (baseDelegateItem.multiplier < (baseDelegateItem.maxMultiplier
                                    ?: Int.MAX_VALUE)
                            ) baseDelegateItem.multiplier + 1 else baseDelegateItem.multiplier,
                            isEnabled = (baseDelegateItem.multiplier + 1) > 0
                        )
                    } else {
                        baseDelegateItem
                    }
                }
        }
    }

    fun decrementMultiplier(item: UiAdditionCounter) {
        if (item.dayAsString == null) {
            items.value =
                items.value?.map { baseDelegateItem ->
                    if (baseDelegateItem is UiAdditionCounter &&
                        baseDelegateItem.dayAsString != null && baseDelegateItem.isEnabled
                    ) {
                        // The multiplier never goes below 0. isEnabled becomes false when the old
                        // multiplier was 1 or less, so going from 1 to 0 disables the counter. The
                        // all-days branches then skip it until a per-day increment re-enables it.
                        baseDelegateItem.copy(
                            multiplier = if (baseDelegateItem.multiplier > 0) baseDelegateItem.multiplier - 1 else baseDelegateItem.multiplier,
                            isEnabled = (baseDelegateItem.multiplier - 1) > 0
                        )
                    } else {
                        baseDelegateItem
                    }
                }
        } else {
            items.value =
                items.value?.map { baseDelegateItem ->
                    if (baseDelegateItem is UiAdditionCounter && baseDelegateItem == item) {
                        baseDelegateItem.copy(
                            multiplier = if (baseDelegateItem.multiplier > 0) baseDelegateItem.multiplier - 1 else baseDelegateItem.multiplier,
                            isEnabled = (baseDelegateItem.multiplier - 1) > 0
                        )
                    } else {
                        baseDelegateItem
                    }
                }
        }
    }

    /**
     * The first value is the id of the first info item, or null. The second value lists only
     * per-day counters and is empty when items is null.
     */
    fun getDayAndMultiplierList(): Pair<Long?, List<DayAndMultiplier>> = Pair(
        items.value?.filterIsInstance<UiAdditionInfo>()?.firstOrNull()?.id,
        items.value?.filterIsInstance<UiAdditionCounter>()?.filter { it.dayAsString != null }
            ?.map {
                DayAndMultiplier(
                    it.dayAsString!!,
                    it.multiplier
                )
            } ?: listOf()
    )

    val chooseAdditionsDetailsFetchState: LiveData<List<BaseDelegateItem>> =
        args.switchMap {
            // Reads args.value rather than the lambda parameter; both hold the value just set.
            // Each screen type maps to one provider call, whose LiveData becomes this property's
            // source.
            when (args.value!!.chooseAdditionsDetailsFragmentArgs.chooseAdditionsDetailsScreenType) {

                ChooseAdditionsDetailsScreenType.INFO -> chooseAdditionsDetailsProvider.getAdditionInfoItems(
                    args.value!!.chooseAdditionsDetailsFragmentArgs.selectedItem
                )

                ChooseAdditionsDetailsScreenType.EDIT -> chooseAdditionsDetailsProvider.getAdditionEditItems(
                    args.value!!.chooseAdditionsDetailsFragmentArgs.selectedItem
                )
            }
        }

}
