/*
 * Supplies a fixed string resource id, R.string.exclusionexclusionsUpdated, as the confirmation
 * text.
 */
package pl.garrofen.feature.exclusions.ui

import pl.garrofen.R

class EditExclusionsFeatureMain : EditExclusionsFeature {
    override val flavorConfirmationText: Int = R.string.exclusionexclusionsUpdated
}
