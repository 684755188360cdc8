/*
 * Feeds a list of delivery areas to a spinner or dropdown and lets typed text narrow that list.
 * The closed view and the dropdown rows both go through one binding routine, which shows the area
 * name plus any positive extra cost in the company currency. Filtering always scans a separate
 * copy of the starting list. publishResults then replaces the adapter's own items with the
 * matches.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyLocalizationsStorage
import pl.garrofen.databinding.ItemSpinnerInputBinding
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.utils.startsWithUnaccented
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Passes 0 as the layout resource because initView inflates its own binding instead of using
 * ArrayAdapter's default row.
 */
class SpinnerTextAdapter(
    context: Context,
    deliveryTypes: List<UiDeliveryArea>,
    private val companyStorage: CompanyLocalizationsStorage
) : ArrayAdapter<UiDeliveryArea>(context, 0, deliveryTypes) {

    /**
     * Copy of the starting list that every filter pass scans, so the clear-and-refill in
     * publishResults does not shrink later searches.
     */
    private val currentDeliveryTypeList : ArrayList<UiDeliveryArea> by lazy {
        arrayListOf(*deliveryTypes.toTypedArray())
    }

    override fun getFilter() = deliveryAreaFilter

    private val deliveryAreaFilter: Filter = createDeliveryAreaFilter()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Binds to a recycled row when one is given and inflates a new one only otherwise.
        val binding = if (convertView != null) {
            ItemSpinnerInputBinding.bind(convertView)
        } else {
            ItemSpinnerInputBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        // A position with no item leaves the row's text as it was.
        getItem(position)?.let { deliveryArea ->
            binding.spinnerContent.text = deliveryArea.prepareSpinnerContentText(context)
        }

        return binding.root
    }

    private fun UiDeliveryArea.prepareSpinnerContentText(context: Context): String {
        // A null, zero or negative cost shows the bare name. A positive cost is rounded half up to
        // two places and given a comma decimal separator, so 5.5 becomes "5,50".
        return if (this.extraDeliveryCost != null && this.extraDeliveryCost > BigDecimal.ZERO) {
            context.getString(
                R.string.extra_delivery_cost_with_symbol_template,
                this.name,
                this.extraDeliveryCost.setScale(2, RoundingMode.HALF_UP).toString().replace(".", ","),
                companyStorage.currencySymbol
            )
        } else {
            this.name
        }
    }

    private fun createDeliveryAreaFilter() = object : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions: ArrayList<UiDeliveryArea> = arrayListOf()
            // A null or empty prefix restores every area.
            if (prefix == null || prefix.isEmpty()) {
                suggestions.addAll(currentDeliveryTypeList)
            } else {
                // Lowercased and trimmed, so " Kra" is matched the same as "kra".
                val filterPattern = prefix
                    .toString()
                    .lowercase(Locale.ROOT)
                    .trim()
                for (deliveryArea in currentDeliveryTypeList) {
                    if (deliveryArea.name.startsWithUnaccented(filterPattern, true)) {
                        suggestions.add(deliveryArea)
                    }
                }
            }
            results.values = suggestions
            results.count = suggestions.size
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            // The current items are cleared first; only a non-empty result is added back and
            // announced with notifyDataSetChanged.
            clear()
            val deliveryTypes = results.values as List<*>
            val filteredList: ArrayList<UiDeliveryArea> = arrayListOf()
            // results.values is untyped, so only UiDeliveryArea entries are kept.
            deliveryTypes.forEach {
                if (it is UiDeliveryArea) { filteredList.add(it) }
            }
            if (filteredList.isNotEmpty()) {
                addAll(filteredList)
                notifyDataSetChanged()
            }
        }

        // A picked result is shown as the area name, or as an empty string for anything else.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as? UiDeliveryArea)?.name ?: ""
        }
    }
}
