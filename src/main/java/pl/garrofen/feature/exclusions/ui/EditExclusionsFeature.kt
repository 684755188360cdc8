/*
 * Abstracts an Int string resource id so each implementation can supply its own confirmation text.
 */
package pl.garrofen.feature.exclusions.ui

interface EditExclusionsFeature {
    val flavorConfirmationText: Int
}
