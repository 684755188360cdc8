/*
 * Ties the invoice form's visibility to a checkbox. When the form is enabled, each click shows or
 * hides the layout and reruns validations; otherwise both views are unchecked and hidden. Nothing
 * happens if either view is null.
 */
package pl.garrofen.feature.userdata.ui

import android.view.View
import android.widget.CheckBox

class UserDataFeatureMain: UserDataFeature {

    override fun setupBillingCheckBox(
        billingCheckBox: CheckBox?,
        billingLayout: View?,
        refreshValidations: () -> Unit,
        isInvoiceDataFormEnabled: Boolean
    ) {
        if (billingCheckBox != null && billingLayout != null) {
            if (isInvoiceDataFormEnabled) {
                // No initial visibility is set, so the layout keeps its inflated visibility until
                // the first click.
                billingCheckBox.setOnClickListener {
                    billingLayout.visibility = if (billingCheckBox.isChecked) View.VISIBLE else View.GONE
                    refreshValidations()
                }
            } else {
                billingCheckBox.isChecked = false
                billingCheckBox.visibility = View.GONE
                billingLayout.visibility = View.GONE
            }
        }
    }
}
