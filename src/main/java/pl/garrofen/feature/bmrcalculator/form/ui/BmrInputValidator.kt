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
            // An empty weight is accepted; a non-empty one must parse as a number
            BmrRequiredInputs.WEIGHT -> if (text.isEmpty() || text.toDoubleOrNull() != null) null
                else R.string.globalerrorswrongFormat
            // Height and age are never rejected here.
            BmrRequiredInputs.HEIGHT -> null
            BmrRequiredInputs.AGE -> null
        }
    }

    override fun getEnumValues(): Array<BmrRequiredInputs> = BmrRequiredInputs.values()

    /**
     * Fields are reset to an empty string rather than null, which weight validation accepts.
     */
    fun clear() {
        BmrRequiredInputs.values().forEach { it.modelProperty.set(model, "") }
    }
}
