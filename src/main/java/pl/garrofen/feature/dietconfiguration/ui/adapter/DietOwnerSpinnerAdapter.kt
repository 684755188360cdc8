/*
 * Shows diet owners in a spinner, building both the closed view and each drop-down row from the
 * same layout, so that only the owner's name is displayed.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemBmrSpinnerBinding
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

class DietOwnerSpinnerAdapter(
    context: Context,
    items: List<UiDietOwner>,
) : ArrayAdapter<UiDietOwner>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rebinds a recycled view when one is offered, and inflates a new one only when none is.
        val binding = convertView?.let { ItemBmrSpinnerBinding.bind(it) } ?: ItemBmrSpinnerBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        getItem(position)?.let {
            binding.spinnerText.setText(it.name)
        }
        return binding.root
    }
}
