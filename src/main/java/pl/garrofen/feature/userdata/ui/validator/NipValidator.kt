/*
 * Validates a NIP string: dashes are stripped from 13-character input, then exactly ten characters
 * must remain, and the weighted sum of the first nine digits modulo 11 must equal the tenth.
 */
package pl.garrofen.feature.userdata.ui.validator

public object NipValidator {
    public fun isNipValid(nip: String): Boolean {
        var nipNumber: String = nip
        // For example, "123-456-78-90" becomes ten digits, while dashed input of any other length
        // fails the length check.
        if (nipNumber.length == 13) {
            nipNumber = nipNumber.replace(Regex("-"), "")
        }

        if (nipNumber.length != 10) {
            return false
        }

        // The weighted sum of the first nine digits, modulo 11, must equal the last digit
        val weights: IntArray = intArrayOf(6, 5, 7, 2, 3, 4, 5, 6, 7)
        var sum: Int = 0

        try {
            for (i in 0..8) {
                val digit: Int = nipNumber.substring(i, i + 1).toInt()
                sum += digit * weights[i]
            }

            // A remainder of 10 can never equal a single digit, so such numbers are rejected.
            val controlToCompare: Int = sum % 11
            val controlDigit: Int = nipNumber.substring(9, 10).toInt()

            return controlToCompare == controlDigit
        } catch (e: NumberFormatException) {
            return false
        }
    }
}
