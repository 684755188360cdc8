/*
 * Hosts the main screen: a bottom navigation bar tied to the graph ids in NavigationGraphs, plus
 * an end-side drawer driven by the my-diet view model. onCreate runs the setup steps in a fixed
 * order: rate prompt, drawer, bottom bar, navigation observer, then styling. The bottom bar setup
 * stores the selected tab's controller in currentNavController, which the up and back handlers
 * then read. Company settings from appPreferences decide which drawer and bottom items exist, and
 * homeFeature handles logos, names and styling. Orders start through a result launcher, so a
 * successful order returns the user to the my diet tab with refreshed data.
 */
package pl.garrofen.feature.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.binaryfork.spanny.Spanny
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import hotchemi.android.rate.AppRate
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.setupWithNavController
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.ActivityHomeBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mydiet.ui.home.MyDietActivityBoundViewModel
import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore
import pl.garrofen.feature.navigation.NavigationGraphs
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel
import pl.garrofen.utils.navigation.NavigationHelper

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), ViewLifecycleOwner {

    companion object {
        /**
         * The drawer slides in from the end edge, so opening and closing must both use this
         * gravity to reach the same drawer.
         */
        const val DRAWER_GRAVITY = GravityCompat.END
    }

    /**
     * Holds the selected tab's controller as returned by setupWithNavController; it stays null
     * until setupBottomNavigationView runs, and then the up and back handlers fall back to false
     * and default back handling.
     */
    private var currentNavController: LiveData<NavController>? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var myDietActivityBoundViewModel: MyDietActivityBoundViewModel

    @Inject
    lateinit var homeFeature: HomeFeature

    @Inject
    lateinit var bottomNavigationViewModel: BottomNavigationActivityViewModel

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var userPanelStorage: UserPanelStorage

    @Inject
    lateinit var myDietRefreshStateStore: MyDietRefreshStateStore

    private val binding by viewBinding(ActivityHomeBinding::inflate)

    private val homeActivityViewModel by viewModels<HomeActivityViewModel>()

    /**
     * Wraps the base context so string resources resolve through the Lokalise SDK before any view
     * is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the setup calls because each of them reads views from
        // binding.
        setContentView(binding.root)
        setupRateApp()
        setupDrawerLayout()
        setupBottomNavigationView()
        observeNavigation()
        styleViews()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bottom navigation setup runs again after restore so the tab controllers and
        // currentNavController are rebuilt against the restored fragments; removing the news item
        // a second time does nothing, because Menu.removeItem ignores ids it cannot find.
        setupBottomNavigationView()
    }

    private fun setupRateApp() {
        AppRate.with(this)
            .setInstallDays(3)
            .setLaunchTimes(6)
            .setRemindInterval(2)
            .setMessage(R.string.globalrateApp)
            .setShowLaterButton(true)
            .setDebug(false)
            .monitor()
        // The prompt appears only when the install-days, launch-count and remind-interval
        // conditions set above are all met.
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun setupDrawerLayout() {
        val appCompanyStorage = appPreferences.companyStorage
        binding.slideNavView
            .apply {
                // Disabled features have their menu items removed rather than hidden, so the
                // drawer lists only enabled features.
                if (!appCompanyStorage.exclusionsEnabled) {
                    menu.removeItem(R.id.drawerExclusions)
                }
                if (!appCompanyStorage.loyaltyProgram.isLoyaltyProgramEnabled) {
                    menu.removeItem(R.id.loyaltyProgram)
                }
                // The payment methods entry stays only for STRIPE; any other operator, including
                // null, removes it.
                when (appCompanyStorage.paymentOperator) {
                    OnlinePaymentOperator.STRIPE -> {
                        // NOOP
                    }
                    else -> menu.removeItem(R.id.drawerPaymentMethods)
                }

                // Returning true marks the item as selected, and the drawer closes once the view
                // model has handled the click.
                setNavigationItemSelectedListener { item ->
                    myDietActivityBoundViewModel.onDrawerItemClick(item)
                    binding.drawerLayout.closeDrawer(DRAWER_GRAVITY)
                    return@setNavigationItemSelectedListener true
                }
            }

        // Any emission opens the drawer; the emitted value is ignored.
        myDietActivityBoundViewModel.shouldOpenDrawer.observe(this) {
            binding.drawerLayout.openDrawer(DRAWER_GRAVITY)
        }
        myDietActivityBoundViewModel.lockDrawer.observe(this) { shouldLock ->
            when {
                // Locked closed stops the user from opening the drawer with a swipe.
                shouldLock -> binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                else -> binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
        myDietActivityBoundViewModel.userName.observe(this) { userNameModel ->
            setUserName(userNameModel.firstName, userNameModel.lastName)
        }

        homeFeature.handleBottomLogo(binding.logo, userPanelStorage.logo)
        // The drawer's first header is used here, and setUserName looks it up the same way.
        val header: View = binding.slideNavView.getHeaderView(0)
        homeFeature.setupHeader(userPanelStorage.logo, header)

        binding.appVersion.text = Spanny("v").append("3.1.3")

    }

    private fun setUserName(firstName: String, lastName: String) {
        val userNameLabel: TextView = binding.slideNavView.getHeaderView(0).findViewById(R.id.userName)
        homeFeature.setUserName(userNameLabel, firstName, lastName, this)
    }

    private fun setupBottomNavigationView() {
        val companyStorage = appPreferences.companyStorage
        if (!companyStorage.customerAppNewsAvailable) {
            binding.bottomNavigation.menu.removeItem(R.id.news)
        }

        // The last argument carries click overrides built around navigateToOrder, so tapping the
        // order item can launch OrderActivity.
        binding.bottomNavigation.setupWithNavController(
            NavigationGraphs.bottomNavgraphsIds,
            supportFragmentManager,
            R.id.nav_host_container,
            intent,
            homeFeature.setupBottomNavigationOrderItem(::navigateToOrder)
        ).also { liveData ->
            currentNavController = liveData
        }
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private val orderActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            selectBottomNavigationItem(R.id.my_diet)
            myDietRefreshStateStore.refresh()
        }
    }

    private fun navigateToOrder() {
        val intent = Intent(this, OrderActivity::class.java)
        orderActivityResultLauncher.launch(intent)
    }

    private fun styleViews() {
        homeFeature.styleNavigationViews(binding.bottomNavigation, binding.slideNavView)
    }

    private fun observeNavigation() {
        // Other screens can switch tabs by posting an item id, and setting selectedItemId takes
        // the same path as a user tap.
        bottomNavigationViewModel.navigate.observe(this) { id ->
            binding.bottomNavigation.selectedItemId = id
        }
    }

    fun selectBottomNavigationItem(itemId: Int) {
        binding.bottomNavigation.selectedItemId = itemId
    }

    /**
     * The activity acts as its own view lifecycle owner, so observers tied to it live as long as
     * the activity does.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when there is no controller or no destination to go up to.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onBackPressed() {
        when {
            // Non-null args here mean a details screen opened through NavigationHelper. Leaving it
            // returns to my diet when that was the start destination, then clears the args so
            // later back presses skip this branch.
            NavigationHelper.orderDetailsFragmentArgs != null || NavigationHelper.changeDailyDeliveryAddressFragmentArgs != null || NavigationHelper.cancelDeliveryFragmentArgs != null -> {
                if (NavigationHelper.startDestination == R.id.my_diet) binding.bottomNavigation.selectedItemId = R.id.my_diet

                // when back pressed clear navigation arguments
                NavigationHelper.clear()
            }
        }
        when {
            // Back pops within the current tab first, and the default handling runs only when that
            // tab's back stack cannot pop.
            currentNavController?.value?.popBackStack() == true -> {
                // back navigation was handled by the nav controller
            }
            else ->
                super.onBackPressed()
        }
    }
}
