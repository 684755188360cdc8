/*
 * Keeps the last time picked for each reminder kind, so a time picker and the reminders screen
 * sharing one instance can pass it along. Only setPickedTime writes; readers get read-only
 * LiveData views.
 */
package pl.garrofen.feature.reminders.ui

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.LocalTime
import pl.garrofen.feature.reminders.ui.timepicker.TimePickerType

@SuppressLint("CustomViewModelClassSuffixRule")
class RemindersActivityBoundViewModel {
    private val _pickedTimeEatMeals = MutableLiveData<LocalTime>()
    private val _pickedTimeRateMeals = MutableLiveData<LocalTime>()

    val pickedTimeEatMeals: LiveData<LocalTime>
        get() = _pickedTimeEatMeals

    val pickedTimeRateMeals: LiveData<LocalTime>
        get() = _pickedTimeRateMeals

    /**
     * postValue works from any thread and delivers on the main thread, where several quick posts
     * may collapse into the last one. Any type besides the two listed is dropped.
     */
    fun setPickedTime(pickedTime: LocalTime, type: TimePickerType) {
        when (type) {
            TimePickerType.EAT_MEALS -> _pickedTimeEatMeals.postValue(pickedTime)
            TimePickerType.RATE_MEALS -> _pickedTimeRateMeals.postValue(pickedTime)
            else -> { /* do nothing */ }
        }
    }
}
