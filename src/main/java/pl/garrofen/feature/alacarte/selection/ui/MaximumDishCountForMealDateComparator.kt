/*
 * Orders pairs chronologically by the parsed date of the AlaCarteTabData held as each pair's first
 * element.
 */
package pl.garrofen.feature.alacarte.selection.ui

import java.util.Comparator

import kotlin.Pair
import kotlin.comparisons.compareValues

import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.utils.AppDateUtils

class MaximumDishCountForMealDateComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // compareValues puts a null parse result before any date, and the second element never
        // affects the order.
        return compareValues(
            AppDateUtils.parseLocalDateFromStringDate(((o1 as Pair<*, *>).first as AlaCarteTabData).date),
            AppDateUtils.parseLocalDateFromStringDate(
                ((o2 as Pair<*, *>).first as AlaCarteTabData).date
            )
        )
    }
}
