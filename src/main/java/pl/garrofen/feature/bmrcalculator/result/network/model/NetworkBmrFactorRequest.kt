/*
 * Request payload that BmrCalculatorRepositoryImpl sends to the calculator service, reusing the
 * form's UI item types for gender, activity degree and goal.
 */
package pl.garrofen.feature.bmrcalculator.result.network.model

import pl.garrofen.feature.bmrcalculator.form.ui.model.GenderItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.GoalItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.PhysicalActivityItem

data class NetworkBmrFactorRequest(
    val gender: GenderItem,
    val mass: Double,
    val height: Int,
    val age: Int,
    val activityDegree: PhysicalActivityItem,
    val goal: GoalItem
)
