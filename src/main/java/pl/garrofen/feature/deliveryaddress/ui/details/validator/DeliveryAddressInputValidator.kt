/*
 * Checks the text fields of a delivery address against per-field maximum lengths. It returns a
 * string resource id for an error, or null when the field is valid. It plugs into
 * InputValidatorFlow by supplying the input enum, the model property each input maps to, and the
 * per-field check.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.validator

import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import pl.garrofen.R
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs.ADDITIONAL_INFORMATION
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs.FLOOR
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs.GATE_CODE
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs.STAIRCASE
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs.STAIRCASE_CODE
import pl.garrofen.utils.validator.InputValidatorFlow

class DeliveryAddressInputValidator(
    override val model: DeliveryAddressModel,
    scope: CoroutineScope,
) : InputValidatorFlow<DeliveryAddressInputs, DeliveryAddressModel>(scope) {
    /**
     * model is a primary-constructor property, so it is already set when this block runs
     * validateModel.
     */
    init {
        validateModel()
    }

    /**
     * Each enum entry carries its own property on DeliveryAddressModel, so this mapping lives in
     * DeliveryAddressInputs.
     */
    override fun getModelProperty(input: DeliveryAddressInputs):
        KMutableProperty1<DeliveryAddressModel, String> = input.modelProperty

    override fun getEnumValues(): Array<DeliveryAddressInputs> = DeliveryAddressInputs.values()

    /**
     * Blank text is always accepted, so seven spaces in STAIRCASE give null. Since the when has no
     * else branch, adding an input to the enum fails to compile until it is handled here.
     */
    override suspend fun validateField(input: DeliveryAddressInputs, text: String): Int? =
        when (input) {
            // The comparison is strictly greater-than, so six characters pass and seven fail.
            STAIRCASE -> if (text.isNotBlank() && text.length > STAIRCASE_MIN_LENGTH) {
                R.string.globalerrorsmaximumInputLength
            } else {
                null
            }
            FLOOR -> if (text.isNotBlank() && text.length > FLOOR_MAX_LENGTH) {
                R.string.globalerrorsmaximumInputLength
            } else {
                null
            }
            STAIRCASE_CODE -> if (text.isNotBlank() && text.length > STAIRCASE_CODE_MAX_LENGTH) {
                R.string.globalerrorsmaximumInputLength
            } else {
                null
            }
            GATE_CODE -> if (text.isNotBlank() && text.length > GATE_CODE_MAX_LENGTH) {
                R.string.globalerrorsmaximumInputLength
            } else {
                null
            }
            // A 400-character note passes and a 401-character note fails.
            ADDITIONAL_INFORMATION -> if (text.isNotBlank() && text.length > ADDITIONAL_INFORMATION_MAX_LENGTH) {
                R.string.globalerrorsmaximumInputLength
            } else {
                null
            }
        }

    /**
     * Lengths are String.length, which counts UTF-16 chars, so one emoji can use two of the
     * allowed characters.
     */
    companion object {
        const val STAIRCASE_MIN_LENGTH = 6
        const val FLOOR_MAX_LENGTH = 6
        const val STAIRCASE_CODE_MAX_LENGTH = 10
        const val GATE_CODE_MAX_LENGTH = 10
        const val ADDITIONAL_INFORMATION_MAX_LENGTH = 400
    }
}
