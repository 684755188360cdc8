package pl.garrofen.feature.common.callingcode

import java.text.Collator
import java.util.Locale
import pl.garrofen.base.ui.data.UiCallingCode

object CallingCodesSorter {

    /** The user's own country first, then the rest by country name in the user's language. */
    fun getSortedByLocale(callingCodes: List<UiCallingCode>, language: Locale): List<UiCallingCode> {
        // A Collator orders names by the rules of that language, for example accented letters near
        // their base letter, which plain String comparison does not do.
        val collator = Collator.getInstance(language)
        // Sorting descending on a Boolean puts true first, so the matching country comes before
        // the others.
        return callingCodes.sortedWith(
            compareByDescending<UiCallingCode> { it.countryCode.equals(language.country, ignoreCase = true) }
                .thenComparator { a, b -> collator.compare(a.country, b.country) }
        )
    }
}
