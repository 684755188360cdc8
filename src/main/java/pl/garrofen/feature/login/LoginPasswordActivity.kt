/*
 * Hosts the login password navigation graph and wraps its base context with Lokalise. When
 * launched with extras, it inflates the login_password graph, makes the password fragment the
 * start destination and passes the endpoint, login and deep link data as that destination's
 * arguments. Without extras, the graph set up by the layout is left unchanged.
 */
package pl.garrofen.feature.login

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityLoginPasswordBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.login.ui.model.DeepLinkData

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class LoginPasswordActivity : Hilt_LoginPasswordActivity() {

    private val binding by viewBinding(ActivityLoginPasswordBinding::inflate)
    /**
     * Lazy, so the controller is looked up only on first use, after setContentView has attached
     * the host fragment.
     */
    private val navController by lazy { findNavController(R.id.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeNavGraphStartDestination()
    }

    private fun changeNavGraphStartDestination() {
        // No extras means no arguments to forward, so the graph is not replaced.
        val args = intent.extras?.let { LoginPasswordActivityArgs.fromBundle(it) } ?: return
        val fragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val inflater = fragment.navController.navInflater
        val graph =
            inflater.inflate(R.navigation.login_password)
        return setStartDestination(
            graph = graph,
            userCateringEndpoint = args.userCateringEndpoint,
            userLogin = args.userLogin,
            deepLinkData = args.deepLinkData
        )
    }

    private fun setStartDestination(
        graph: NavGraph,
        userCateringEndpoint: String?,
        userLogin: String,
        deepLinkData: DeepLinkData?
    ) {
        graph.setStartDestination(R.id.loginPasswordFragment)
        val argBundle = Bundle().apply {
            putString("userCateringEndpoint", userCateringEndpoint)
            putString("userLogin", userLogin)
            putParcelable("deepLinkData", deepLinkData)
        }
        // Setting the graph with a bundle delivers those values as the start destination's
        // arguments.
        navController.setGraph(graph, argBundle)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before the activity uses any resources, lets strings be resolved through
        // Lokalise.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
