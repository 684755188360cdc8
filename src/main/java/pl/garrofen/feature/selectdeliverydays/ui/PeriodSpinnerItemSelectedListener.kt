/*
 * Spinner listener that passes each chosen order period to the fragment, and does nothing when the
 * selection is cleared.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import android.view.View
import android.widget.AdapterView
import pl.garrofen.databinding.ItemSpinnerOrderPeriodsBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod

class PeriodSpinnerItemSelectedListener(
    private val binding: ItemSpinnerOrderPeriodsBinding,
    private val fragment: SelectDeliveryDaysFragment
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) { }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the item from the bound spinner rather than using position; the cast throws if the
        // spinner holds anything other than UiCalendarOrderPeriod.
        val selectedItem = binding.spinner.selectedItem as UiCalendarOrderPeriod
        fragment.onDeliveryPeriodSelected(selectedItem)
    }
}
