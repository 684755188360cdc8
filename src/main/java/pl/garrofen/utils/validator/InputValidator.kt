package pl.garrofen.utils.validator

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KMutableProperty1

/**
 * A generic input validator that supports enum-based form validation for a specified model.
 *
 * This class allows for input validation based on enums representing form fields and provides
 * functionality to validate individual fields or the entire model. It also maintains and exposes
 * validation errors via a LiveData property.
 *
 * @param E The type of the enum representing the form fields. It must be an enum type derived from `Enum<*>`.
 * @param R The type of the model containing the properties corresponding to the form fields.
 */
abstract class InputValidator<E : Enum<*>, R> {

    /**
     * Holds one entry per enum constant from the last full validation, not only the field just
     * edited.
     */
    private val _validations = MutableLiveData<List<FormValidation<E>>>()
    val validations: LiveData<List<FormValidation<E>>>
        get() = _validations

    /**
     * Validates a single input field represented by the enum and its current value.
     *
     * @param input The enum representing the form field to be validated.
     * @param value The current value of the form field.
     */
    fun validateInput(input: E, value: String) {
        // The model is written before validating, so the new value is part of the full pass that
        // follows.
        setModelProperty(input, value)
        // Every field is revalidated, not only this input, so errors on other fields are refreshed
        // too.
        validateModel()
    }

    /**
     * Validates the complete model by applying validation rules to all relevant fields.
     *
     * The verification result will be stored and exposed via the `validations` LiveData.
     */
    fun validateModel() {
        // postValue may be called from any thread, but the value is delivered later on the main
        // thread, and rapid calls can merge so observers see only the latest list.
        _validations.postValue(validateModelInternal())
    }

    // Private methods

    private fun validateModelInternal(): List<FormValidation<E>> {
        // Output order follows getEnumValues(), so consumers can rely on the enum declaration
        // order.
        val result = getEnumValues().map { enum ->
            val value = getModelProperty(enum, model) ?: ""
            FormValidation(enum, validateField(enum, value))
        }
        return result
    }

    private fun setModelProperty(input: E, text: String) {
        getModelProperty(input).set(model, text)
    }

    private fun getModelProperty(input: E, model: R): String {
        return getModelProperty(input).get(model)
    }

    // Abstract methods

    /**
     * Retrieves the array of enum constants representing the form fields.
     *
     * @return An array of enum constants.
     */
    internal abstract fun getEnumValues(): Array<E>

    /**
     * Provides the model containing the data fields corresponding to the enum fields.
     *
     * @return The model of type R.
     */
    abstract val model: R

    /**
     * Retrieves a mutable property reference corresponding to a specific enum field from the model.
     *
     * @param input The enum representing the form field.
     * @return A mutable property reference for the specified field.
     */
    internal abstract fun getModelProperty(input: E): KMutableProperty1<R, String>

    /**
     * Validates an individual field represented by the enum and its value.
     *
     * @param input The enum representing the form field.
     * @param text The current value of the form field.
     * @return An optional error message resource ID if validation fails; otherwise, null.
     */
    @StringRes
    internal abstract fun validateField(input: E, text: String): Int?
}
