package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal

/**
 * Suspend checks that validate the selected meals and additions and send the matching toast
 * events when a limit or minimum is broken.
 */
class AlaCarteSelectionViewModel : ViewModel() {

    /**
     * Each send suspends until a receiver takes the event, so these checks can wait on the
     * collector.
     */
    private val eventChannel = Channel<Event>()
    
    /** Returns true when every day has at least [minDishCount] dishes selected. */
    private suspend fun checkMinimumDishCountForDay(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            minDishCount: Int
    ): Boolean {
        // Days whose selections all have a zero count are dropped first, so a day with nothing
        // chosen never fails the minimum; emptiness is left to checkAnyMealSelected.
        val date = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (key, value) ->
                    val count = value.sumOf { it.count }
                    if (count < minDishCount) key to count else null
                }
                ?.let { (key, count) ->
                    this.eventChannel.send(
                            Event.ShowMinDishCountForDayToast(
                                    key.date,
                                    minDishCount,
                                    count
                            )
                    )
                }
        // The value is the result of the send, non-null only when a short day was found, so null
        // means every day passed.
        return date == null
    }
    
    /** Returns true when no day has more than [maxDishCount] dishes selected. */
    private suspend fun checkMaximumDishCountForDay(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            maxDishCount: Int
    ): Boolean {
        val date = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (key, value) ->
                    val count = value.sumOf { it.count }
                    if (count > maxDishCount) key to count else null
                }
                ?.let { (key, count) ->
                    this.eventChannel.send(
                            Event.ShowMaxDishCountForDayToast(
                                    key.date,
                                    maxDishCount,
                                    count
                            )
                    )
                }
        // Null only when no day went over the limit and no toast was sent.
        return date == null
    }
    
    /** Returns true when no meal exceeds the maximum dish count of its diet variant meal. */
    private suspend fun checkMaximumDishCountForMeal(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            dietVariantMeals: List<NetworkDietVariantMeal>
    ) : Boolean {
        // Days are scanned in date order and only the first day with an over-limit meal is
        // reported, as the maximum for that meal paired with all of its selected entries that day.
        val ala = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (_, value) ->
                    value
                            .groupBy { it.mealId }
                            .filterValues { it.isNotEmpty() }
                            .toList()
                            .map { (mealId, mealList) ->
                                Triple(
                                        mealId,
                                        mealList,
                                        dietVariantMeals.firstOrNull { it.mealId == mealId }?.maxDishesCount ?: Int.MAX_VALUE
                                )
                            }
                            .firstOrNull { it.second.sumOf { meal -> meal.count } > it.third }
                            ?.let { (_, mealList, maxDishesCount) ->
                                maxDishesCount to mealList
                            }
                }
        return if (ala != null) {
            // The list holds at least one entry here because it came from a non-empty group, so
            // the empty fallbacks never apply.
            val mealName = ala.second.firstOrNull()?.mealName.orEmpty()
            
            val date = ala.second.firstOrNull()?.date.orEmpty()
            
            this.eventChannel.send(
                    Event.ShowMaxDishCountForMealToast(
                            date,
                            mealName,
                            ala.first,
                            ala.second.sumOf { it.count }
                    )
            )
            
            false
        } else {
            true
        }
    }
    
    /** Returns true when at least one meal or addition is selected. */
    private suspend fun checkAnyMealSelected(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedAddition>>
    ): Boolean {
        // Entries with a zero count are ignored, so a meal set back to zero does not count as
        // selected.
        val selectedDiets = selectedMeals
                .flatMap { (_, additions) ->
                    val selectedAdditions = additions.filter { it.count > 0 }
                    selectedAdditions
                }
        val selectedAdditions = selectedAdditions
                .flatMap { (_, additions) ->
                    val selectedAdditions = additions.filter { it.count > 0 }
                    selectedAdditions
                }
        // Fails only when both meals and additions are empty; one selected addition alone is
        // enough to pass.
        if (selectedDiets.isEmpty() && selectedAdditions.isEmpty()) {
            this.eventChannel.send(Event.ShowNoDishesSelectedToast)
            return false
        }
        return true
    }
}
