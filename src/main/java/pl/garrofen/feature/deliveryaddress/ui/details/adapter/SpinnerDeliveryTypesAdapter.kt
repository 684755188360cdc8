/*
 * Shows a fixed array of delivery types in a spinner. The closed view and every dropdown row are
 * labelled with the string resource that each type points to.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import pl.garrofen.databinding.ItemSpinnerInputBinding
import pl.garrofen.feature.common.deliveryaddress.DeliveryType

class SpinnerDeliveryTypesAdapter(context: Context, deliveryTypes: Array<DeliveryType>) :
    ArrayAdapter<DeliveryType>(context, 0, deliveryTypes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Binds to the recycled view when one is given and inflates the shared item layout otherwise.
     * The 0 layout id passed to the superclass is never used for inflation, because both view
     * methods route here.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            ItemSpinnerInputBinding.bind(it)
        } ?: ItemSpinnerInputBinding.inflate(LayoutInflater.from(context), parent, false)

        getItem(position)?.also {
            binding.spinnerContent.text = context.getString(it.typeRes)
        }

        return binding.root
    }
}
