/*
 * Lists the distinct validation failures for delivery-day selection, covering diet, day, period
 * and price-list checks.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

enum class SelectDeliveryDaysValidationErrorType {
    MAX_DIET,
    MIN_DAYS_TEST_ORDER,
    MAX_DAYS_TEST_ORDER,
    FIRST_DAY,
    ALLOWED_GAPS,
    MAX_PERIOD_DAYS,
    MIN_PERIOD_DAYS,
    NO_DAYS_SELECTED,
    NO_PERIOD_SELECTED,
    PRICE_LIST_NOT_VALID
}
