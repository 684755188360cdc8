/*
 * Hosts the payment methods screen. It sets its view-binding layout as content and wraps the base
 * context with Lokalise, so resource lookups go through that wrapper.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import android.content.Context
import android.os.Bundle
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.databinding.ActivityStripePaymentMethodsBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class StripePaymentMethodsActivity : Hilt_StripePaymentMethodsActivity() {

    private val binding: ActivityStripePaymentMethodsBinding by viewBinding { ActivityStripePaymentMethodsBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * attachBaseContext runs before onCreate, so the wrapped context is already in place when the
     * layout is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
