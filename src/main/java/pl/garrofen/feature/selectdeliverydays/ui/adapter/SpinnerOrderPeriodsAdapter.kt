/*
 * Supplies UiCalendarOrderPeriod entries to a spinner, using one layout for both the closed
 * selection and the dropdown rows. Each row shows the period's name resolved against the context,
 * then is styled by the injected SpinnerHelperFeature.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemDropdownSpinnerBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.utils.SpinnerHelperFeature

/**
 * The resource id 0 passed to ArrayAdapter is never inflated, because both view methods are
 * overridden to build rows from the binding.
 */
class SpinnerOrderPeriodsAdapter(
    context: Context,
    items: List<UiCalendarOrderPeriod>,
    private val spinnerHelperInterface: SpinnerHelperFeature
) : ArrayAdapter<UiCalendarOrderPeriod>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is re-bound instead of inflated again. If getItem returns null, the row
        // keeps whatever text it last showed.
        val binding = if (convertView != null) {
            ItemDropdownSpinnerBinding.bind(convertView)
        } else {
            ItemDropdownSpinnerBinding
                .inflate(LayoutInflater.from(context), parent, false)
        }

        getItem(position)?.let { result ->
            binding.orderPeriodOption.text = result.name.get(context)

            spinnerHelperInterface.styleTextInSpinner(context, binding.orderPeriodOption)
        }
        return binding.root
    }
}
