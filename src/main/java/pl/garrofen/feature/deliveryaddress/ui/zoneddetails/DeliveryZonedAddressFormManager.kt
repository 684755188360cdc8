/*
 * Connects a map of text input layouts, keyed by delivery address input, to a form. init stores
 * the map and forwards every edit to a callback. showInputsErrors writes validation results onto
 * those layouts, and isStaticFormValid reads their error flags back. getInputModel and
 * populateStaticInputs move values between the five static fields and the model types. init must
 * run before any other method, because inputs is lateinit; after clear the map is empty, so
 * lookups return null and do nothing.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import android.content.Context
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputLayout
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.utils.getInputText
import pl.garrofen.utils.requireEditText
import pl.garrofen.utils.setInputText
import pl.garrofen.utils.validator.FormValidation

class DeliveryZonedAddressFormManager {

    private lateinit var inputs: Map<DeliveryAddressInputs, TextInputLayout>

    fun init(
        inputs: Map<DeliveryAddressInputs, TextInputLayout>,
        onUpdate: (DeliveryAddressInputs, String) -> Unit,
    ) {
        this.inputs = inputs

        // Each listener passes its key and the whole field text after every change, not just the
        // edited part.
        inputs.forEach { (key, input) ->
            input.requireEditText().addTextChangedListener(
                afterTextChanged = { text -> onUpdate(key, text.toString()) },
            )
        }
    }

    fun showInputsErrors(context: Context, validations: List<FormValidation<DeliveryAddressInputs>>) {
        validations.forEach { validation ->
            inputs[validation.input]?.run {
                val errorRes = validation.errorRes
                // isErrorEnabled is the flag isStaticFormValid reads, so a null errorRes must
                // switch it off as well as clearing the message.
                if (errorRes != null) {
                    isErrorEnabled = true
                    this.error = context.getString(errorRes)
                } else {
                    this.error = null
                    isErrorEnabled = false
                }
            }
        }
    }

    fun isStaticFormValid(): Boolean {
        // The form is valid only when no layout has its error flag on, so an empty map, as after
        // clear, also counts as valid.
        return inputs.filterValues { it.isErrorEnabled }
            .none()
    }

    fun clear() {
        inputs = mapOf()
    }

    fun getInputModel(): DeliveryAddressModel {
        // A key missing from the map yields an empty string rather than null.
        return DeliveryAddressModel(
            staircase = inputs[DeliveryAddressInputs.STAIRCASE]?.getInputText().orEmpty(),
            floor = inputs[DeliveryAddressInputs.FLOOR]?.getInputText().orEmpty(),
            staircaseCode = inputs[DeliveryAddressInputs.STAIRCASE_CODE]?.getInputText().orEmpty(),
            gateCode = inputs[DeliveryAddressInputs.GATE_CODE]?.getInputText().orEmpty(),
            additionalInformation = inputs[DeliveryAddressInputs.ADDITIONAL_INFORMATION]?.getInputText().orEmpty(),
        )
    }

    fun populateStaticInputs(address: UiDeliveryAddress) {
        inputs[DeliveryAddressInputs.STAIRCASE]?.setInputText(address.staircase)
        inputs[DeliveryAddressInputs.FLOOR]?.setInputText(address.floor)
        inputs[DeliveryAddressInputs.STAIRCASE_CODE]?.setInputText(address.staircaseCode)
        inputs[DeliveryAddressInputs.GATE_CODE]?.setInputText(address.gateCode)
        inputs[DeliveryAddressInputs.ADDITIONAL_INFORMATION]?.setInputText(address.additionalInformation)
    }

}
