/*
 * Backs a selectable list of delivery-area places. Each row shows the place name, an extra cost
 * when it is positive, and an optional second line of administrative areas. A private copy of the
 * places is taken lazily, and a custom filter republishes that copy on every pass, so filtering
 * never narrows the list and only restores it into the adapter.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.core.view.isVisible

import java.math.BigDecimal

import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerInputBinding
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class SpinnerPlacesListAdapter(
    context: Context,
    deliveryAreaPlacesList: MutableList<NetworkDeliveryAreaPlacesItem>,
    private val appPreferences: AppPreferences
) : ArrayAdapter<NetworkDeliveryAreaPlacesItem>(context, 0, deliveryAreaPlacesList) {

    /**
     * ArrayAdapter keeps the passed list itself as its backing store, and publishResults clears
     * that store. The copy is taken on first access, which is the first filtering pass, so it
     * holds whatever the adapter contained at that moment.
     */
    private val currentDeliveryTypeList: MutableList<NetworkDeliveryAreaPlacesItem> by lazy {
        arrayListOf(*deliveryAreaPlacesList.toTypedArray())
    }
    /**
     * Built once at construction, so getFilter returns the same instance every time.
     */
    private val deliveryAreaFilter: Filter = createDeliveryAreaFilter()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return deliveryAreaFilter
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            ItemSpinnerInputBinding.bind(it)
        } ?: ItemSpinnerInputBinding.inflate(LayoutInflater.from(context), parent, false)

        getItem(position)?.also {place ->
            binding.spinnerContent.text = prepareSpinnerContentText(context, place)
            // The second line is hidden for null, empty or whitespace-only values, so a recycled
            // row never shows a stale second line.
            binding.spinnerContentBottom.isVisible = !place.administrativeAreaLevels.isNullOrBlank()
            binding.spinnerContentBottom.text = place.administrativeAreaLevels
        }

        return binding.root
    }

    private fun prepareSpinnerContentText(
        context: Context,
        place: NetworkDeliveryAreaPlacesItem
    ): String {
        val extraDeliveryCost = place.extraDeliveryCost

        // Only a strictly positive cost is appended; null and zero fall back to the bare name. The
        // > operator uses compareTo, so a cost of 0.00 equals ZERO whatever its scale and shows
        // the bare name.
        return if (extraDeliveryCost != null && extraDeliveryCost > BigDecimal.ZERO) {
            context.getString(
                R.string.extra_delivery_cost_template,
                place.name,
                extraDeliveryCost.formatCurrency(appPreferences)
            )
        } else {
            place.name
        }
    }

    private fun createDeliveryAreaFilter(): Filter {
        return object : Filter() {
            // The constraint is ignored; the full initial list is always returned.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A fresh list is returned on every pass, so clearing the adapter in
                // publishResults cannot empty the saved copy.
                val suggestions = ArrayList<NetworkDeliveryAreaPlacesItem>().apply {
                    addAll(currentDeliveryTypeList)
                }

                results.values = suggestions
                results.count = suggestions.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                clear()
                // Values are filtered by type before they are added. When no places remain, the
                // adapter stays cleared and no change notification is sent.
                val results = filterResults.values as List<*>
                val places = results.filterIsInstance<NetworkDeliveryAreaPlacesItem>()
                if (places.isNotEmpty()) {
                    addAll(places)
                    notifyDataSetChanged()
                }
            }

            /**
             * Sets the text placed in the input after a row is picked: the place name, or an empty
             * string for any value that is not a place.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as? NetworkDeliveryAreaPlacesItem)?.name.orEmpty()
            }
        }
    }
}
