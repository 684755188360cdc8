/*
 * Validates a form whose fields are keyed by enum constants and stored as String properties of a
 * model, and publishes per-field results as a StateFlow. validateInput writes text into the model
 * through the subclass's property reference. validateModel then launches a coroutine in the given
 * scope that re-checks every field with the suspending validateField.
 */
package pl.garrofen.utils.validator

import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1

abstract class InputValidatorFlow<E : Enum<*>, R>(private val scope: CoroutineScope) {

    /**
     * Starts empty, so areValid() reports true until the first validation has finished.
     */
    private val _validations = MutableStateFlow<List<FormValidation<E>>>(emptyList())
    val validations: StateFlow<List<FormValidation<E>>> = _validations.asStateFlow()

    fun validateInput(input: E, value: String) {
        // The model is updated before validation is launched, so the new value is the one checked.
        setModelProperty(input, value)
        validateModel()
    }

    fun validateModel() {
        scope.launch {
            _validations.value = validateModelInternal()
        }
    }

    // Private methods

    private suspend fun validateModelInternal(): List<FormValidation<E>> {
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

    internal abstract fun getEnumValues(): Array<E>
    internal abstract fun getModelProperty(input: E): KMutableProperty1<R, String>
    abstract val model: R

    @StringRes
    internal abstract suspend fun validateField(input: E, text: String): Int?
}
