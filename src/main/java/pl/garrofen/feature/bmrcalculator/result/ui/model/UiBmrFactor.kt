/*
 * Holds the two integer rates, ppmRate and cpmRate, as one immutable value.
 */
package pl.garrofen.feature.bmrcalculator.result.ui.model

data class UiBmrFactor(
    val ppmRate: Int,
    val cpmRate: Int
)
