/*
 * Supplies the rows of a spinner of online payment options, using one layout for both the selected
 * view and the drop-down rows. Each row shows the text produced by the option's paymentCard for
 * the adapter's context.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemSpinnerInputBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption

class SpinnerOnlinePaymentOptionsAdapter(
    context: Context, items: List<UiOnlinePaymentOption>
) : ArrayAdapter<UiOnlinePaymentOption>(context, 0, items) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View = initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is bound again instead of being inflated. A new view is inflated
        // only when there is none to reuse.
        val bind = convertView?.let {
            ItemSpinnerInputBinding.bind(it)
        } ?: ItemSpinnerInputBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // A null item leaves the recycled view's previous text unchanged.
        getItem(position)
            ?.let { bind.spinnerContent.text = it.paymentCard.get(context) }
        return bind.root
    }
}
