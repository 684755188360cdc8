/*
 * Suspending extension that renders a validation error type together with its continue button
 * context by delegating to the fragment's renderFormValidation.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import pl.garrofen.feature.selectdeliverydays.ui.model.ContinueButtonContext
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysValidationErrorType

internal suspend fun SelectDeliveryDaysFragment.renderFormValidationResult(
    validationPair: Pair<SelectDeliveryDaysValidationErrorType, ContinueButtonContext>
) = renderFormValidation(validationPair)
