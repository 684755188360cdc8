/*
 * Compares two pairs by the date parsed from the AlaCarteTabData in their first slot, so sorting
 * yields earliest dates first.
 */
package pl.garrofen.feature.alacarte.selection.ui

import java.util.Comparator

import kotlin.Pair
import kotlin.comparisons.compareValues

import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.utils.AppDateUtils

class MinimumDishCountForDayDateComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Any argument that is not a Pair with an AlaCarteTabData first fails its cast here.
        return compareValues(
            AppDateUtils.parseLocalDateFromStringDate(((o1 as Pair<*, *>).first as AlaCarteTabData).date),
            AppDateUtils.parseLocalDateFromStringDate(
                ((o2 as Pair<*, *>).first as AlaCarteTabData).date
            )
        )
    }
}
