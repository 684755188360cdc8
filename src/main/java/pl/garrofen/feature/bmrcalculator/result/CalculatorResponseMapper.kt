package pl.garrofen.feature.bmrcalculator.result

import javax.inject.Inject
import kotlin.math.roundToInt
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorResponse
import pl.garrofen.feature.bmrcalculator.result.ui.model.UiBmrFactor

/**
 * PPM is the basal rate, CPM the total one, both rounded to whole kcal.
 */
class CalculatorResponseMapper @Inject constructor() {
    /**
     * roundToInt rounds halves up, so 1500.5 gives 1501. NaN throws IllegalArgumentException.
     */
    fun mapFromNetwork(response: NetworkBmrFactorResponse) =
        UiBmrFactor(response.basalMetabolicRate.roundToInt(), response.totalMetabolicRate.roundToInt())
}
