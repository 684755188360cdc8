/*
 * Two internal constants telling continue actions apart: NEXT or SKIP_MEAL_SELECTION.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

internal enum class ContinueButtonContext {
    NEXT,
    SKIP_MEAL_SELECTION
}
