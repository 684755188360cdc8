/*
 * Holds a single BmrInputValidator built over a new BmrInputModel and exposes its validation
 * results as LiveData. The view reports each finished field through onInputFinished, and
 * getDataModel returns the model that the validator was built with.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrInputModel
import pl.garrofen.feature.bmrcalculator.form.ui.model.input.BmrRequiredInputs
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.validator.FormValidation

class InputViewModel @Inject constructor(
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * The validator's init runs validateModel, so validation can take place before the user enters
     * anything.
     */
    private val validator = BmrInputValidator(BmrInputModel())
    val validations: LiveData<List<FormValidation<BmrRequiredInputs>>> = validator.validations

    fun onInputFinished(key: BmrRequiredInputs, text: String) {
        validator.validateInput(key, text)
    }

    fun getDataModel(): BmrInputModel = validator.model

    /**
     * Resets every field of that same model to an empty string.
     */
    fun clear() = validator.clear()

    fun logCaloriesCalculatorEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.CALORIES_CALCULATOR)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.CALORIES_CALCULATOR)
    }
}
