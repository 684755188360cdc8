/*
 * Joins returnedLength random digits from 0 to 9 into a string and parses it, so the digits 0, 4,
 * 2 give "042", which becomes 42.
 */
package pl.garrofen.utils.generator

import kotlin.random.Random

object RandomGenerator {

    fun generateRandomLong(returnedLength: Int): Long {
        val digits = listOf<Int>(0,1,2,3,4,5,6,7,8,9)
        return (1..returnedLength).map {
            Random.nextInt(0, digits.size)
        }.map {
            digits[it]
        }.joinToString(separator = "").toLong()
    }
}
