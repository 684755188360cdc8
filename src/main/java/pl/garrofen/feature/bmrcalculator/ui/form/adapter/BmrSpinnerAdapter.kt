/*
 * Shows BmrSpinnerItem entries in a spinner, building both the closed selection view and each
 * drop-down row from the same item layout. Both overrides delegate to initView, which reuses a
 * recycled row when one is passed in or else inflates a new one. It then fills the row's text from
 * the item's string resource.
 */
package pl.garrofen.feature.bmrcalculator.ui.form.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemBmrSpinnerBinding
import pl.garrofen.feature.bmrcalculator.form.ui.model.BmrSpinnerItem

class BmrSpinnerAdapter(
    context: Context,
    items: List<BmrSpinnerItem>
) : ArrayAdapter<BmrSpinnerItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemViewBinding = convertView?.let {
            ItemBmrSpinnerBinding.bind(it)
        } ?: ItemBmrSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getItem(position)
        item?.let {
            // value is a string resource ID, resolved against the adapter's context.
            itemViewBinding.spinnerText.setText(context.getString(it.value))
        }
        return itemViewBinding.root
    }
}
