/*
 * Supplies the rows of a delivery-hour spinner, drawing the closed view and each dropdown row from
 * the same item layout. The list is replaced in place through submitList, and each row's text
 * joins the hours with an optional delivery-day label.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerInputBinding
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

class SpinnerDeliveryHourAdapter : ArrayAdapter<UiDeliveryHour> {
    constructor(
        context: Context,
        deliveryTypes: MutableList<UiDeliveryHour>
    ) : super(context, 0, deliveryTypes)

    /**
     * Starts with a single placeholder entry so the spinner has a row to show before real hours
     * are submitted.
     */
    constructor(context: Context) : this(context, mutableListOf(DEFAULT_DELIVERY_TYPE))

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    fun submitList(deliveryTypes: List<UiDeliveryHour>) {
        // Replaces rather than appends. The placeholder or the previous hours are cleared before
        // the new ones are added, and then the spinner is told to redraw.
        clear()
        addAll(deliveryTypes)
        notifyDataSetChanged()
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Binds to the recycled row when one is passed in and inflates otherwise, so every row
        // must come from this item layout.
        val binding = convertView?.let {
            ItemSpinnerInputBinding.bind(it)
        } ?: ItemSpinnerInputBinding.inflate(LayoutInflater.from(context), parent, false)

        getItem(position)?.also {
            binding.spinnerContent.text = prepareSpinnerContentText(context, it)
        }

        return binding.root
    }

    private fun prepareSpinnerContentText(context: Context, item: UiDeliveryHour): String {
        // When the hour has no delivery day, this part becomes an empty string, so the outer
        // template gets only the hours plus nothing for the day.
        val deliveryDayText = item.deliveryDay?.let {
            context.getString(R.string.delivery_day_template, context.getString(it.typeRes))
        }.orEmpty()
        return context.getString(R.string.delivery_times_template, item.deliveryHours, deliveryDayText)
    }

    companion object {
        private val DEFAULT_DELIVERY_TYPE = UiDeliveryHour(0L, "", null)
    }
}
