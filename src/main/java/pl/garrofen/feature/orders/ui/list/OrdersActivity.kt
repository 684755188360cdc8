/*
 * Screen that hosts the orders list: Hilt injects it, onCreate sets its view-binding layout as
 * content, and its base context is wrapped so Lokalise can supply translated strings.
 */
package pl.garrofen.feature.orders.ui.list

import android.content.Context
import android.os.Bundle

import com.lokalise.sdk.LokaliseContextWrapper

import dagger.hilt.android.AndroidEntryPoint

import pl.garrofen.databinding.ActivityOrdersBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OrdersActivity : Hilt_OrdersActivity() {
    private val binding by viewBinding(ActivityOrdersBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
