/*
 * Checks that a string is a # followed by exactly 3 or 6 hex digits in either case; the last
 * matcher is kept in a public field.
 */
package pl.garrofen.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

class HexColorValidator {

    lateinit var matcher: Matcher
    private val pattern = Pattern.compile(HEX_PATTERN)

    fun isColorValid(hexColorCode: String): Boolean {
        matcher = pattern.matcher(hexColorCode)
        return matcher.matches()
    }

    companion object {
        private const val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
    }

}
