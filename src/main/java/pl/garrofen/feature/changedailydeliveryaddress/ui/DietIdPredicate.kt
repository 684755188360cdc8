/*
 * Matches an ActiveDiet against a fixed diet id, and a null diet never matches.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import pl.garrofen.base.ui.data.ActiveDiet

private class DietIdPredicate(private val dietId: Long) : (ActiveDiet?) -> Boolean {
    override fun invoke(activeDiet: ActiveDiet?): Boolean {
        return activeDiet != null && activeDiet.dietId == dietId
    }
}
