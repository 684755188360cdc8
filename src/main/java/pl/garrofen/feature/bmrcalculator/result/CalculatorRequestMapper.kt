/*
 * Copies the BMR form into the network request field by field, passing them in the order gender,
 * weight, height, age, activity, goals.
 */
package pl.garrofen.feature.bmrcalculator.result

import javax.inject.Inject
import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorRequest

class CalculatorRequestMapper @Inject constructor() {
    fun mapToNetwork(form: UiBmrRequestForm) = with(form) {
        NetworkBmrFactorRequest(gender, weight, height, age, activity, goals)
    }
}
