/*
 * Feeds the select-delivery-days list by passing every RecyclerView callback to an
 * AdapterDelegateManager built with test-order, normal-price and loyalty-points delegates. The
 * adapter itself keeps only the items list. View type, holder creation and binding are all
 * resolved by the manager from the item at a position.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.sharedpreferences.AppPreferences

class SelectDeliveryDaysRecyclerViewAdapter(
    context: Context,
    styleProvider: StyleProvider,
    appPreferences: AppPreferences,
    onLoyaltyProgramRegulationsClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Delegates are registered once at construction, so the set of item types this adapter can
     * render is fixed for its lifetime.
     */
    private val selectDeliveryDaysDelegateManager =
        AdapterDelegateManager<UiSelectDeliveryDaysItem>().apply {
            addDelegate(TestOrderDelegate(appPreferences))
            addDelegate(NormalPriceDelegate(appPreferences))
            addDelegate(DeliveryDaysLoyaltyPointsDelegate(appPreferences, styleProvider, onLoyaltyProgramRegulationsClicked))
        }

    /**
     * Assigning a new list does not notify RecyclerView by itself, so the caller must signal the
     * change for rows to refresh.
     */
    var items: List<UiSelectDeliveryDaysItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return selectDeliveryDaysDelegateManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is what onCreateViewHolder later receives as viewType, so both
        // calls must go through the same manager.
        return selectDeliveryDaysDelegateManager.getViewType(items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        selectDeliveryDaysDelegateManager.onBindViewHolder(items[position], holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface DeliveryPeriodSelectedListener {
        fun onDeliveryPeriodSelected(item: UiCalendarOrderPeriod)
    }

    interface CalendarClickListener {
        fun onCalendarClicked(selectedDays: List<CalendarDay>, days: Int, day: CalendarDay)
    }

    interface AddWeekClickListener {
        fun onAddWeekClicked()
    }

    interface ClearAllClickListener {
        fun onClearAllClicked()
    }
}
