/*
 * Names each required BMR field and the BmrInputModel property it reads and writes, so code can
 * loop over the fields generically.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model.input

import kotlin.reflect.KMutableProperty1

enum class BmrRequiredInputs(val modelProperty: KMutableProperty1<BmrInputModel, String>) {
    WEIGHT(BmrInputModel::weight),
    HEIGHT(BmrInputModel::height),
    AGE(BmrInputModel::age)
}
