/*
 * Holds the data behind a diet details screen and derives display values from it. A query set
 * through setQuery drives dietDetailsFetchState, which asks DietDetailsProvider for data again on
 * each new query. Separately, setDietData stores a UiDietData that the name, calendar, day and
 * button methods read. Those methods throw if it has not been set first.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.binaryfork.spanny.Spanny
import com.prolificinteractive.materialcalendarview.CalendarDay

import javax.inject.Inject

import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.CalendarDayData
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsQuery
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDayData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class DietDetailsViewModel @Inject constructor(
    private val context: Application,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    dietDetailsProvider: DietDetailsProvider
) : ViewModel() {

    /**
     * Reading this before it is assigned throws, because it is lateinit.
     */
    lateinit var addressAndAdditionsList: List<UiAddressAndAdditions>
    /**
     * Stays null until a tab index is stored.
     */
    var selectedDayTabIndex: Int? = null

    private val query = MutableLiveData<DietDetailsQuery>()
    private val dietData = MutableLiveData<UiDietData>()

    /**
     * switchMap calls the provider again for each new query value, and only while the result is
     * observed.
     */
    val dietDetailsFetchState: LiveData<FetchState<DietDetailsProvider.DietAndUi>> = query.switchMap {
        dietDetailsProvider.getOrderDetails(it)
    }

    fun setQuery(dietDetailsQuery: DietDetailsQuery) {
        query.value = dietDetailsQuery
    }

    fun setDietData(uiDietData: UiDietData) {
        dietData.value = uiDietData
    }

    /**
     * Throws a NullPointerException if setDietData has not run yet.
     */
    fun getDietData(): UiDietData = dietData.value!!

    fun getDietName(): Spanny {
        return getDietData().let {
            dietInfoHelperFeature.getSpannyDietInfoTitle(
                context,
                it.dietName,
                it.dietVariantName,
                emptyList(),
                it.caloriesDisplayName,
            )
        }
    }

    /**
     * Uses safe calls instead of getDietData, so missing data passes nulls on to ImageManager
     * instead of crashing. It takes the last entry of squareSizes.
     */
    fun getDietImage(): String? {
        val squareImage = dietData.value?.image?.squareImage

        val squareSize = dietData.value?.image?.squareSizes?.lastOrNull()

        return ImageManager.mapSquareImageURL(squareImage, squareSize)
    }

    /**
     * Days come back in ascending date order. getCalendarDayData, by contrast, keeps the stored
     * order of the days.
     */
    fun getSortedDays(): List<CalendarDay> {
        val data = getDietData()
        return data.days.map {
            val localDate = AppDateUtils.parseLocalDateFromString(it.dayAsString)
            CalendarDay.from(localDate)
        }.sortedBy { it.date }
    }

    fun getDaysData(): List<UiDayData> {
        return getDietData().days
    }

    fun getCalendarDayData(): List<CalendarDayData> {
        val data = getDietData()
        return data.days.map {
            val date = CalendarDay.from(AppDateUtils.parseLocalDateFromString(it.dayAsString))
            CalendarDayData(date, it.state)
        }
    }

    /**
     * The check is inclusive: a day equal to the first available date for that action returns
     * true, and a day before it returns false. Adding a ButtonType value needs a new branch in the
     * when below.
     */
    fun shouldActionButtonBeEnabled(currentDay: String, buttonType: ButtonType): Boolean {
        val data = getDietData()
        val currentDate = AppDateUtils.parseLocalDateFromString(currentDay)

        val firstAvailableDate = when (buttonType) {
            ButtonType.CANCEL_DELIVERY -> AppDateUtils.parseLocalDateFromString(data.firstAvailableDateForDeliveryCancel)
            ButtonType.CHANGE_DELIVERY_ADDRESS -> AppDateUtils.parseLocalDateFromString(data.firstAvailableDateForAddressChange)
        }

        return currentDate >= firstAvailableDate
    }

    /**
     * Logs both a page view event and a view content event for the diet details page.
     */
    fun logDietDetailsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.DIET_DETAILS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.DIET_DETAILS)
    }

}
