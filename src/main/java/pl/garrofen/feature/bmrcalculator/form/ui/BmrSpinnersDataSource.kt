/*
 * Supplies the activity and goal spinner entries as lists in enum declaration order, built once
 * when the object is first used.
 */
package pl.garrofen.feature.bmrcalculator.form.ui

import pl.garrofen.feature.bmrcalculator.form.ui.model.GoalItem
import pl.garrofen.feature.bmrcalculator.form.ui.model.PhysicalActivityItem

object BmrSpinnersDataSource {
    val activityList = PhysicalActivityItem.values().toList()
    val goalsList = GoalItem.values().toList()
}
