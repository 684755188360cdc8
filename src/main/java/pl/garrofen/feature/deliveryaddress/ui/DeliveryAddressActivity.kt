/*
 * Hosts the delivery address screen. It inflates its layout through view binding and wraps its
 * base context with LokaliseContextWrapper before the activity uses it. It also turns autofill off
 * for the whole window.
 */
package pl.garrofen.feature.deliveryaddress.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lokalise.sdk.LokaliseContextWrapper

import dagger.hilt.android.AndroidEntryPoint

import pl.garrofen.databinding.ActivityDeliveryAddressBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(AppCompatActivity::class)
class DeliveryAddressActivity : Hilt_DeliveryAddressActivity() {

    private val binding by viewBinding(ActivityDeliveryAddressBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView. The flag is set on the decor view with descendants excluded,
        // so it covers every view placed in the window.
        disableAutoFill()

        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun disableAutoFill() {
        // importantForAutofill and the autofill framework exist only from API 26 (O), so older
        // versions need nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }
}
