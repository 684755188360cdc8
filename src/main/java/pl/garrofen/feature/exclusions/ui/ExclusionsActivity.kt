/*
 * Hosts the exclusions flow and picks its first screen from the diet owners stored in app
 * preferences. On create, the navigation graph is inflated, its start destination is set, and only
 * then is it assigned to the nav host's controller. With exactly one owner the flow opens straight
 * on the edit screen, with that owner as the default argument. Any other count, zero included,
 * opens the owner list. The activity context is also wrapped by Lokalise.
 */
package pl.garrofen.feature.exclusions.ui

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.databinding.ActivityExclusionsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
internal class ExclusionsActivity : Hilt_ExclusionsActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private val binding by viewBinding(ActivityExclusionsBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setNavGraphStartDestination()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before it is attached, so resource and string lookups in
        // this activity go through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    /**
     * Inflate/modify/set navigation graph depending on how many users there are
     * */
    private fun setNavGraphStartDestination() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment

        val navController = navHostFragment.navController

        // A fresh graph is inflated here rather than read from the host, so the start destination
        // can be changed before the controller ever sees it.
        val navGraph = navController.navInflater.inflate(R.navigation.exclusions)

        val users = getDietOwners()

        // Only a count of exactly one skips the list. An empty list and two or more owners both go
        // to the owner list screen.
        if (users.size == 1) {
            setStartDestinationAsExclusionsFragment(
                navController = navController,
                graph = navGraph,
                user = users.first()
            )
        } else {
            setStartDestinationAsExclusionsDietOwnersFragment(
                navController = navController,
                graph = navGraph
            )
        }
    }

    /**
     * Get users from shared preferences
     * */
    private fun getDietOwners() = appPreferences.userProfile.dietOwners

    /**
     * Setup navigation graph where first screen is exclusions screen for user that will be passed
     * as an argument
     * */
    private fun setStartDestinationAsExclusionsFragment(
        navController: NavController,
        graph: NavGraph,
        user: UiDietOwner
    ) {
        graph.setStartDestination(R.id.editExclusionsFragment)
        // No navigate call passes the owner here, so it is supplied as the default value of the
        // graph's "user" argument, typed as a parcelable owner.
        graph.addArgument(
            "user", NavArgument.Builder()
                .setType(
                    NavType.ParcelableType(UiDietOwner::class.java)
                )
                .setDefaultValue(user)
                .build()
        )
        // The graph is assigned last because assigning it opens the start destination. Changes
        // made after this line would not affect the first screen.
        navController.graph = graph
    }

    /**
     * Setup navigation graph where first screen is users screen
     * */
    private fun setStartDestinationAsExclusionsDietOwnersFragment(
        navController: NavController,
        graph: NavGraph
    ) {
        graph.setStartDestination(R.id.exclusionsDietOwnersFragment)
        // No argument is added on this path. The list screen passes the chosen owner itself when
        // it navigates to the edit screen.
        navController.graph = graph
    }
}
