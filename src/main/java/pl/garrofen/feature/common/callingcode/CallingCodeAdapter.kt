/*
 * Feeds a spinner of calling codes, showing a flag and the code in the collapsed view and a flag,
 * country name and code in the dropdown. Each method rebinds a recycled view to its own layout
 * binding or inflates a new one. The layout id 0 passed to ArrayAdapter is never used for
 * inflation, since both methods build their views through bindings.
 */
package pl.garrofen.feature.common.callingcode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.blongho.country_data.World
import pl.garrofen.R
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.databinding.ItemSpinnerCallingBinding
import pl.garrofen.databinding.ItemSpinnerCallingDropdownBinding
import pl.garrofen.utils.getString

class CallingCodeAdapter(
    context: Context,
    callingCodes: List<UiCallingCode>
) : ArrayAdapter<UiCallingCode>(context, 0, callingCodes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val callingCode = getItem(position)
        // A recycled view is rebound rather than inflated again, which keeps scrolling cheap.
        val binding = convertView?.let { ItemSpinnerCallingBinding.bind(it) } ?: ItemSpinnerCallingBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        // A null item leaves the bound view as it is, so a recycled view keeps its earlier flag
        // and text.
        callingCode?.apply {
            // World.getFlagOf turns the country code into a drawable resource id for the flag.
            binding.flag.setImageResource(World.getFlagOf(this.countryCode))
            binding.number.text = binding.root.getString(R.string.globalcallingCode, callingCode.countryCallingCode)
        }

        return binding.root
    }

    /**
     * The dropdown rows use a separate layout and binding, with the country name added before the
     * code.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val callingCode = getItem(position)
        val binding = convertView?.let { ItemSpinnerCallingDropdownBinding.bind(it) } ?: ItemSpinnerCallingDropdownBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        callingCode?.apply {
            binding.dropdownFlag.setImageResource(World.getFlagOf(this.countryCode))
            binding.dropdownNumber.text = binding.root.getString(
                R.string.globalcallingCodeWithName,
                callingCode.country,
                callingCode.countryCallingCode
            )
        }

        return binding.root
    }
}
