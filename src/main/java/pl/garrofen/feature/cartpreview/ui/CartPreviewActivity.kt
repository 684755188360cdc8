/*
 * Hosts the cart preview flow: onCreate sets the bound layout, then inflates the cart_preview
 * graph, sets cartPreviewFragment as its start and assigns it to the host's controller. The base
 * context is wrapped with the Lokalise wrapper.
 */
package pl.garrofen.feature.cartpreview.ui

import android.content.Context
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityCartPreviewBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class CartPreviewActivity : Hilt_CartPreviewActivity() {

    private val binding by viewBinding(ActivityCartPreviewBinding::inflate)
    private val navController by lazy { findNavController(R.id.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before changeNavGraphStartDestination, since the host fragment is only
        // found once the layout is set.
        setContentView(binding.root)
        changeNavGraphStartDestination()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun changeNavGraphStartDestination() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.cart_preview)
        navGraph.setStartDestination(R.id.cartPreviewFragment)
        navController.graph = navGraph
    }
}
