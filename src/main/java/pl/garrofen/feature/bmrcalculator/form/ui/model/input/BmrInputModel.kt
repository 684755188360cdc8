/*
 * Holds the raw text of the three BMR fields; each is mutable and starts empty.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model.input

data class BmrInputModel(
    var weight: String = "",
    var height: String = "",
    var age: String = ""
)
