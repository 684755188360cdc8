/*
 * Shows string items in a spinner, using one row layout for both the closed view and the
 * drop-down. A recycled convertView is rebound; otherwise a row is inflated without attaching it
 * to parent. Each item is converted with toRString and resolved against the context before
 * display.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.databinding.ItemSpinnerInputBinding

class SpinnerDynamicFieldAdapter(
    context: Context,
    items: List<String>
) : ArrayAdapter<String>(context, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { view ->
            ItemSpinnerInputBinding.bind(view)
        } ?: run {
            ItemSpinnerInputBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }
        val text = getItem(position)?.toRString()
        // When getItem returns null, the row's text is not set.
        text?.let {
            binding.spinnerContent.text = it.get(context)
        }
        return binding.root
    }
}
