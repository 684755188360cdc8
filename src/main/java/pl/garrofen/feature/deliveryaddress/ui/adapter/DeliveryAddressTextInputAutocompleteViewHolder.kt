/*
 * Binds one autocomplete text field of the delivery address form in a RecyclerView row and reports
 * edits back through callbacks. The suggestion source is chosen from textInputAutoCompleteType and
 * the item's nameField. The old watcher is then detached, the item's text is written and a new
 * watcher is attached, so text written from the item does not come back through onTextChange. The
 * two lazy adapters are created once per holder and refilled on every bind.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTextInputAutocompleteBinding
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.common.extensions.setInputText
import pl.garrofen.feature.deliveryaddress.ui.details.adapter.SpinnerPlacesListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DeliveryAddressTextInputAutocompleteViewHolder(
    private val context: Context,
    private val binding: ItemTextInputAutocompleteBinding,
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val onTextChange: (DeliveryAddressFormItem.TextInputAutocomplete) -> Unit,
    private val textInputAutoCompleteType: TextInputAutoCompleteType,
    private val onDeliveryAreaCitySelected: (NetworkDeliveryAreaPlacesItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Watcher from the last bind, kept so the next bind can detach it before writing text;
     * otherwise a recycled holder would fire the earlier item's callback.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Plain string list used for city names in the zoned mode and for the street field, refilled
     * from item.cityFromPlaces on each bind.
     */
    private val cityInputAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(context, android.R.layout.simple_list_item_1)
    }

    private val deliveryAreasSpinnerAdapter: SpinnerPlacesListAdapter by lazy {
        SpinnerPlacesListAdapter(
            context,
            arrayListOf(),
            appPreferences
        )
    }

    fun bind(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        binding.run {
            styleProvider.styleTextInputLayout(textInputLayout)
            textInputLayout.isEnabled = item.isEnabled
            // Any other type leaves the field's adapter as an earlier bind set it.
            when (textInputAutoCompleteType) {
                TextInputAutoCompleteType.DELIVERY_ZONED_ADDRESS -> {
                    bindDeliveryZonedAddress(item)
                }
                TextInputAutoCompleteType.DELIVERY_ADDRESS -> {
                    bindDeliveryAddress(item)
                }
                else -> {
                }
            }
            // Detached before prepareInput so that writing the item's text does not trigger
            // onTextChange with the same value.
            textWatcher?.let {
                textInputAutocomplete.removeTextChangedListener(it)
            }
            prepareInput(item)
            handleTextWatcher(item)
            textInputLayout.hint = buildHint(item)
            handleError(item)
        }
    }

    private fun bindDeliveryZonedAddress(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        binding.textInputAutocomplete.setAdapter(cityInputAdapter)
        cityInputAdapter.run {
            clear()
            addAll(item.cityFromPlaces)
            notifyDataSetChanged()
            // Filtering with an empty string makes ArrayAdapter show the whole refilled list
            // again, dropping any narrowing left from earlier typing.
            filter.filter("")
        }
    }

    private fun bindDeliveryAddress(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        when (item.nameField) {
            AutoCompleteFieldType.CITY.type -> {
                setShowDropDownToCityInput()
                binding.textInputAutocomplete.setAdapter(deliveryAreasSpinnerAdapter)
                deliveryAreasSpinnerAdapter.run {
                    clear()
                    addAll(item.suggestionsFromDeliveryArea)
                }
                // A tap reports the whole place object, not just its text, when the adapter
                // returns one for that position.
                binding.textInputAutocomplete.setOnItemClickListener { _, _, position, _ ->
                    deliveryAreasSpinnerAdapter.getItem(position)?.let { selectedPlace ->
                        onDeliveryAreaCitySelected(selectedPlace)
                    }
                }
            }
            AutoCompleteFieldType.STREET.type -> {
                // Cleared so a holder that earlier showed the city field no longer reports
                // delivery-area selections for the street field.
                binding.textInputAutocomplete.setOnItemClickListener(null)
                binding.textInputAutocomplete.setAdapter(cityInputAdapter)
                cityInputAdapter.run {
                    clear()
                    addAll(item.cityFromPlaces)
                    notifyDataSetChanged()
                    filter.filter("")
                }
            }
        }
    }

    // Opens the suggestion list as soon as the field is touched.
    private fun setShowDropDownToCityInput() {
        binding.textInputAutocomplete.setOnTouchListener { _, _ ->
            binding.textInputAutocomplete.showDropDown()
            // Returning false leaves the touch unconsumed, so the field still gains focus and
            // places the cursor as usual.
            false
        }
    }

    private fun prepareInput(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        binding.run {
            // Non-null text is written only when it differs from what is shown, and the cursor
            // then moves to the end; item text "Main" over a field showing "Main" changes nothing,
            // so the cursor stays put. Null text clears the field.
            if (item.inputText != null) {
                if (textInputLayout.editText?.text?.toString().orEmpty() != item.inputText) {
                    textInputLayout.setInputText(item.inputText)
                    textInputAutocomplete.setSelection(textInputAutocomplete.text.length)
                }
            } else {
                textInputLayout.setInputText("")
            }
        }
    }

    private fun handleTextWatcher(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        textWatcher?.let {
            binding.textInputAutocomplete.removeTextChangedListener(it)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // The watcher captures the item from this bind, so each edit sends that item copied
            // with the new text, and a null editable sends an empty string.
            override fun afterTextChanged(editable: Editable?) {
                onTextChange(
                    item.copy(inputText = editable?.toString().orEmpty())
                )
            }
        }
        binding.textInputAutocomplete.addTextChangedListener(textWatcher)
    }

    private fun buildHint(item: DeliveryAddressFormItem.TextInputAutocomplete): String {
        // For example, a label resolving to "City" with required set to true gives the hint
        // "City*".
        return context.getString(item.labelTitle) + if (item.required) "*" else ""
    }

    private fun handleError(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        // Exhaustive over the sealed error type; null turns the error display off and clears the
        // message.
        when (item.error) {
            TextInputAutocompleteError.InvalidInput -> {
                setErrorInfo(true, context.getString(R.string.globalerrorserrorInvalidData))
            }
            TextInputAutocompleteError.Required -> {
                setErrorInfo(true, context.getString(R.string.globalerrorsinputRequired))
            }
            TextInputAutocompleteError.SelectFromList -> {
                setErrorInfo(true, context.getString(R.string.globalerrorsselectCity))
            }
            null -> {
                setErrorInfo(false, "")
            }
        }
    }

    private fun setErrorInfo(isErrorEnabled: Boolean, errorMessage: String) {
        binding.textInputLayout.isErrorEnabled = isErrorEnabled
        binding.textInputLayout.error = errorMessage
    }
}
