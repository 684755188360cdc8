/*
 * Sorts pairs by the date of the AlaCarteTabData in their first slot, earliest first, comparing
 * parsed dates instead of raw strings.
 */
package pl.garrofen.feature.alacarte.selection.ui

import java.util.Comparator

import kotlin.Pair
import kotlin.comparisons.compareValues

import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.utils.AppDateUtils

class MaximumDishCountForDayDateComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Each argument must be a Pair with an AlaCarteTabData first, or the casts throw
        // ClassCastException.
        return compareValues(
            AppDateUtils.parseLocalDateFromStringDate(
                ((o1 as Pair<*, *>).first as AlaCarteTabData).date
            ),
            AppDateUtils.parseLocalDateFromStringDate(
                ((o2 as Pair<*, *>).first as AlaCarteTabData).date
            )
        )
    }
}
