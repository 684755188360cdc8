package pl.garrofen.utils

object FormatAddressHelper {

    /** Puts each part of a backend address ("Street 1, 00-001 City") on its own line; null gives "". */
    fun reformatAddress(address: String?): String =
        address.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")

    /**
     * Both functions compile to reformatAddress(String), so the extension needs another JVM name.
     */
    @JvmName("reformatAddressExtension")
    fun String?.reformatAddress(): String = reformatAddress(this)
}
