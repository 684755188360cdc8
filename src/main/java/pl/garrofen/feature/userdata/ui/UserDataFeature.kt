/*
 * Contract for wiring the billing checkbox to its form section when either view may be absent.
 */
package pl.garrofen.feature.userdata.ui

import android.view.View
import android.widget.CheckBox

interface UserDataFeature {

    fun setupBillingCheckBox(
        billingCheckBox: CheckBox?,
        billingLayout: View?,
        refreshValidations: () -> Unit,
        isInvoiceDataFormEnabled: Boolean
    )
}
