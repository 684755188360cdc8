/*
 * Lists three night-mode options, each holding a key string equal to its name, which is the value
 * written to storage.
 */
package pl.garrofen.base.ui.data

/** User-facing nightMode option. */
enum class NightMode(val key: String) {
    SYSTEM("SYSTEM"),
    NIGHT("NIGHT"),
    DAY("DAY")
}
