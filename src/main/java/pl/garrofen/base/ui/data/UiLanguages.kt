/*
 * One string per language key: de, en, pl and es.
 */
package pl.garrofen.base.ui.data

data class UiLanguages(
    val de: String,
    val en: String,
    val pl: String,
    val es: String,
)
