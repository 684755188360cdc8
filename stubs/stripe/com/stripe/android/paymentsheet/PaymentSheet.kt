// Stand-in for the Stripe SDK (not served in a usable version here), a billing service: there is no payment form
// here, so presenting the sheet answers Canceled, unless a test set nextResult for the next presentation.
package com.stripe.android.paymentsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(private val fragment: Fragment, private val callback: (PaymentSheetResult) -> Unit) {

    /**
     * Secret and configuration are not read, unlike the SDK.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) = present()

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) = present()

    private fun present() {
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) callback(result) }
    }

    class Configuration(
        val merchantDisplayName: String,
        val primaryButtonColor: ColorStateList? = null,
        val googlePay: GooglePayConfiguration? = null,
        val defaultBillingDetails: BillingDetails? = null,
        val primaryButtonLabel: String? = null,
        val allowsDelayedPaymentMethods: Boolean = false,
        val allowsPaymentMethodsRequiringShippingAddress: Boolean = false,
        val appearance: Appearance = Appearance()
    )

    class GooglePayConfiguration(val environment: Environment, val countryCode: String, val currencyCode: String? = null) {
        enum class Environment { Production, Test }
    }

    class BillingDetails(
        val address: Address? = null,
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null
    )

    class Address(val country: String? = null)

    /**
     * Dark defaults to the light colours; the SDK has Colors.defaultDark.
     */
    class Appearance(val colorsLight: Colors = Colors.defaultLight, val colorsDark: Colors = Colors.defaultLight)

    class Colors(val primary: Int, val surface: Int, val onSurface: Int) {
        companion object {
            val defaultLight = Colors(Color.rgb(0, 116, 212), Color.WHITE, Color.BLACK)
        }
    }

    companion object {
        /** The answer of the next presentation; tests may set it, it is reset after use. */
        @JvmStatic
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}
