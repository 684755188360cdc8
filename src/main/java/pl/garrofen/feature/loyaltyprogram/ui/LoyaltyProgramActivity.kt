/*
 * Hosts the loyalty program navigation graph, wrapping the base context with the Lokalise SDK. It
 * chooses the graph's start screen from the intent arguments.
 */
package pl.garrofen.feature.loyaltyprogram.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.ActivityLoyaltyProgramBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.loyaltyprogram.ui.model.LoyaltyProgramActivityStartDestination

@AndroidEntryPoint(AppCompatActivity::class)
class LoyaltyProgramActivity : Hilt_LoyaltyProgramActivity() {

    private val binding: ActivityLoyaltyProgramBinding by viewBinding(ActivityLoyaltyProgramBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        changeStartDestination()
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context is what the activity's resources are resolved through.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    private fun changeStartDestination() {
        // Without extras the graph keeps the start destination it was given by the layout.
        val bundle = intent.extras ?: return
        // The cast throws if the navHostFragment container does not hold a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.loyalty_program)

        val startDestination = when (LoyaltyProgramActivityArgs.fromBundle(bundle).startDestination) {
            LoyaltyProgramActivityStartDestination.LOYALTY_PROGRAM -> R.id.loyaltyProgramFragment
            LoyaltyProgramActivityStartDestination.REWARDS -> R.id.loyaltyRewardsFragment
            LoyaltyProgramActivityStartDestination.REFERRALS -> R.id.loyaltyReferralsFragment
        }
        // The start destination must be set before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
    }
}
