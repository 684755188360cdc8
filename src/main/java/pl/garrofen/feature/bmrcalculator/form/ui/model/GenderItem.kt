/*
 * The two gender choices of the BMR form, declared MALE then FEMALE.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model

enum class GenderItem { MALE, FEMALE }
