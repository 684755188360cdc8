package pl.garrofen.feature.bmrcalculator.form.ui

import pl.garrofen.R
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrInputModel
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrRequiredInputs
import pl.garrofen.utils.validator.InputValidator
import kotlin.reflect.KMutableProperty1

class BmrInputValidator(override val model: BmrInputModel) :
    InputValidator<BmrRequiredInputs, BmrInputModel>() {

    /**
     * The model is validated once at construction, so validations hold a state before any input is
     * finished.
     */
    init {
        validateModel()
    }

    override fun getModelProperty(input: BmrRequiredInputs): KMutableProperty1<BmrInputModel, String> =
        input.modelProperty

    override fun validateField(input: BmrRequiredInputs, text: String): Int? {
        return when (input) {
            // An empty input is left to the form's check that every field is entered; a non-empty
            // weight must parse as a number, height and age as whole numbers
            BmrRequiredInputs.WEIGHT -> if (text.isEmpty() || text.toDoubleOrNull() != null) null
                else R.string.globalerrorswrongFormat
            BmrRequiredInputs.HEIGHT -> if (text.isEmpty() || text.toIntOrNull() != null) null
                else R.string.globalerrorswrongFormat
            BmrRequiredInputs.AGE -> if (text.isEmpty() || text.toIntOrNull() != null) null
                else R.string.globalerrorswrongFormat
        }
    }

    override fun getEnumValues(): Array<BmrRequiredInputs> = BmrRequiredInputs.values()

    /**
     * Fields are reset to an empty string rather than null, which validation accepts.
     */
    fun clear() {
        BmrRequiredInputs.values().forEach { it.modelProperty.set(model, "") }
    }
}
