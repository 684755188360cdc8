/*
 * Shows the signed-in user's home screen: the diet pager, the discounts pager, a grid of shortcut
 * actions, the loyalty points in the toolbar and a banner asking for a newer app version. Data
 * comes from three view models whose fetch states are observed and rendered here. Loading the user
 * panel starts the diet-info observation, and a successful diet fetch decides whether the "has
 * diets" or the "no diet purchased" layout is shown. Swipe-to-refresh and view-model events share
 * one refresh path, and each fetch outcome reports back through refreshDone. Navigation goes
 * through safeNavigate, and one-shot flags block repeated launches until the fragment starts
 * again.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentMyDietBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.disableScrolling
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet
import pl.garrofen.feature.loyaltyprogram.ui.model.LoyaltyProgramActivityStartDestination
import pl.garrofen.feature.main.HomeActivity
import pl.garrofen.feature.mydiet.MyDietFeature
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoFragment
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoPagerAdapter
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.discountinfo.DiscountInfoFragment
import pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModel
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsActivityFragmentType
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse
import pl.garrofen.feature.pushnotifications.ui.NotificationViewModel
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.decorator.GridSpacingItemDecoration
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MyDietFragment :
    Hilt_MyDietFragment(),
    HomeMenuAdapter.MenuItemClickListener,
    ViewLifecycleOwner {

    /**
     * The binding is created lazily by the viewBinding delegate from the fragment's inflater, and
     * onCreateView returns its root.
     */
    private val binding: FragmentMyDietBinding by viewBinding(FragmentMyDietBinding::inflate)

    private val userPanelViewModel: UserPanelViewModel by viewModels()
    private val myDietViewModel: MyDietViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Holds the Rx subscription to loyalty point changes. It is cleared, not disposed, in
     * onDestroyView, so the next view can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Lazy, so the arguments are read only on first use. requireArguments throws if the fragment
     * was created without an arguments bundle.
     */
    private val myDietFragmentArgs by lazy { MyDietFragmentArgs.fromBundle(requireArguments()) }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var userProfileUpdater: UserProfileUpdater

    @Inject
    lateinit var activityBoundViewModel: MyDietActivityBoundViewModel

    @Inject
    lateinit var bottomNavigationViewModel: BottomNavigationActivityViewModel

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    /**
     * Cleared by navigateToDiscountsActivity and set again in onStart. A second tap before the
     * fragment restarts cannot open the discounts screen twice.
     */
    private var shouldNavigateToDiscountActivity = true

    /**
     * The same one-shot guard, shared by the diet details, cancel delivery and change delivery
     * address routes. Once one of them fires, all three are blocked until the next onStart.
     */
    private var shouldNavigateToOrderDetailsActivity = true

    /**
     * Set once the notification arguments have opened the discount screen for this fragment.
     */
    private var notificationArgsHandled = false

    /**
     * Assigned only when a diets-info fetch succeeds. It is indexed by the diet pager's current
     * page, so reading it before the first success throws UninitializedPropertyAccessException.
     */
    private lateinit var fetchedDietInfoList: List<UiDietInfo>

    @Inject
    lateinit var myDietRefreshStateStore: MyDietRefreshStateStore

    @Inject
    lateinit var myDietFeature: MyDietFeature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the user panel is requested once per
        // fragment instance and not again when only the view is recreated.
        userPanelViewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening from a notification goes straight to the discount screen, once: a view recreated
        // later or a fragment restored from saved state does not open it again.
        if (myDietFragmentArgs.myDietFragmentNotificationArgs != null &&
            savedInstanceState == null && !notificationArgsHandled
        ) {
            notificationArgsHandled = true
            val newsId = myDietFragmentArgs.myDietFragmentNotificationArgs!!.newsId
            // Uses the same guard as a tapped discount card, so the entry from a notification and
            // a tap cannot both navigate.
            navigateToDiscountsActivity(newsId.toLong())
        }
        // The setup calls come before styleViews, so the styling applies to views that are already
        // configured. The diet-info observer is not registered here; renderUserPanelFetchState
        // registers it once the user panel succeeds.
        setupToolbar()
        setupPageIndicator()
        setupPlaceOrderButton()
        setupNewAppVersionLayout()
        setupMenuRecycler()
        observeDeliveryAddressesFetchState()
        observeUserPanelFetchState()
        observeDrawerClicks()
        observeLogout()
        observeNotificationFetchState()
        styleViews()
        setupRefreshLayout()
        observeEvents()

        myDietViewModel.logMyDietEvents()
    }

    override fun onStart() {
        super.onStart()
        // Both view models are told about the start, and both navigation guards are re-armed. This
        // lets the user open the next screen after coming back from one.
        activityBoundViewModel.onFragmentStart()
        userPanelViewModel.onFragmentStart()
        shouldNavigateToDiscountActivity = true
        shouldNavigateToOrderDetailsActivity = true
    }

    override fun onPause() {
        super.onPause()
        activityBoundViewModel.onFragmentPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the toolbar points subscription along with the view it writes into.
        compositeDisposable.clear()
    }

    /**
     * Called by HomeMenuAdapter for a tapped grid tile. Any destination not listed here is
     * ignored.
     */
    override fun onMenuItemClicked(destination: HomeScreenDestinations) {
        when (destination) {
            HomeScreenDestinations.ORDER_AGAIN -> {
                // Goes through the same disabled-orders check as the "place order" button.
                openOrderActivityIfPossible()
            }

            HomeScreenDestinations.RATE_MEALS -> {
                // Switches the bottom navigation to its menu tab instead of opening a new screen.
                bottomNavigationViewModel.navigate(R.id.menu)
            }

            HomeScreenDestinations.CHANGE_DELIVERY_ADDRESS -> {
                // This route and the cancel route act on the diet shown on the current pager page.
                // They are reachable only from the grid in the "has diets" layout.
                navigateToChangeDailyDeliveryAddress()
            }

            HomeScreenDestinations.CANCEL_DELIVERY -> {
                navigateToCancelDelivery()
            }

            HomeScreenDestinations.ADD_EXCLUSION -> {
                findNavController().safeNavigate(
                    MyDietFragmentDirections.actionMyDietFragmentToExclusionsActivity()
                )
            }

            HomeScreenDestinations.CONTACT_SUPPORT -> {
                findNavController().safeNavigate(
                    MyDietFragmentDirections.actionMyDietFragmentToContactActivity()
                )
            }

            HomeScreenDestinations.LOYALTY_REWARDS -> {
                navigateToLoyaltyRewards()
            }

            HomeScreenDestinations.LOYALTY_REFERRALS -> {
                navigateToLoyaltyReferrals()
            }

            HomeScreenDestinations.CONTACT_WHATSAPP -> {
                // The event is logged before the view intent is launched.
                myDietViewModel.logContactWhatsappEvent()
                startViewActivity("")
            }

            else -> {
                // no-op
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * The same path is used by a pull-to-refresh and by the view model's RefreshData event. The
     * refresh store is cleared first, then diets and delivery addresses are fetched again.
     */
    private fun refreshData() {
        myDietRefreshStateStore.clearState()
        myDietViewModel.swipeRefresh()
        userPanelViewModel.refreshAddresses()
    }

    private fun observeDeliveryAddressesFetchState() {
        // observeBy comes from the ViewLifecycleOwner interface this fragment implements. Each
        // render function below receives the emitted value.
        userPanelViewModel.deliveryAddressesFetchState.observeBy(::renderDeliveryAddressesFetchState)
    }

    private fun observeUserPanelFetchState() {
        userPanelViewModel.userPanelFetchState.observeBy(::renderUserPanelFetchState)
    }

    private fun observeDietsInfoFetchState() {
        myDietViewModel.dietsInfoFetchState.observeBy(::renderDietsInfoFetchState)
    }

    private fun observeDrawerClicks() {
        activityBoundViewModel.clickedDrawerItemId.observeBy(::renderDrawerClicks)
    }

    private fun observeNotificationFetchState() {
        notificationViewModel.requestFetchState.observeBy(::renderNotificationsFetchState)
    }

    private fun observeLogout() {
        // Reacts only to true. A false value leaves the screen unchanged.
        myDietViewModel.shouldLogout.observeBy { shouldLogout ->
            if (shouldLogout) {
                // Logout order: leave the company push topic, clear the stored panel data, then
                // replace this activity with the start screen.
                unsubscribeFromCompanyNotificationTopic()
                userPanelViewModel.clearPreferencesPanelStorage()
                closeCurrentAndOpenStartActivity()
            }
        }
    }

    internal fun renderDeliveryAddressesFetchState(status: FetchState<List<UiDeliveryAddressData>>) {
        when (status) {
            is FetchState.Progress -> binding.progressBar.isVisible = true
            is FetchState.Success -> {
                // On success the progress bar is not hidden here. The diets-info success branch
                // hides it.
                userPanelViewModel.onDeliveryAddressListFetched(status.result)
                // Each Success or Error branch reports refreshDone, so the view model can end the
                // swipe refresh. The spinner itself is cleared by the RefreshDone event in
                // observeEvents.
                myDietViewModel.refreshDone()
            }

            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                errorHandler.makeError(status.cause)
                myDietViewModel.refreshDone()
            }
        }
    }

    internal fun renderUserPanelFetchState(state: FetchState<UiUserPanel>) {
        when (state) {
            is FetchState.Progress -> binding.progressBar.isVisible = true
            is FetchState.Success -> {
                userPanelViewModel.onUserPanelDataFetched(state.result)
                // The first and last name go to the activity-level view model, which is shared
                // with the host activity.
                activityBoundViewModel.setUserName(
                    state.result.firstName,
                    state.result.lastName
                )
                setBugfenderDeviceString(state.result)
                // Diet info depends on the loaded panel, so observation starts only after this
                // success.
                observeDietsInfoFetchState()
                myDietViewModel.refreshDone()
            }

            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                // A failed user-panel fetch sends the user to the start screen, closes the host
                // activity, and then reports the error.
                closeCurrentAndOpenStartActivity()
                errorHandler.makeError(state.cause)
                myDietViewModel.refreshDone()
            }
        }
    }

    internal fun renderNotificationsFetchState(state: FetchState<NotificationsDeviceDataResponse>) {
        // The outcome is only logged. The notification request sent at logout does not change the
        // UI.
        when (state) {
            is FetchState.Progress -> Timber.d("Notification: progress")
            is FetchState.Success -> Timber.d("Notification: success")
            is FetchState.Error -> Timber.e("Notification: error:: ${state.cause}")
        }
    }

    internal fun renderDietsInfoFetchState(status: Pair<List<UiDietInfo>, FetchState<UiUserPanel>>) {
        // The pair carries the diet list next to the fetch state. Only a Success stores and
        // renders that list.
        val (dietsInfo, state) = status
        when (state) {
            is FetchState.Progress -> binding.progressBar.isVisible = true
            is FetchState.Success -> {
                binding.progressBar.isVisible = false
                // The list is stored before rendering, because the cancel delivery and change
                // address routes look up the current page in it.
                fetchedDietInfoList = dietsInfo
                showProperView(dietsInfo)
                myDietViewModel.refreshDone()
            }

            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                errorHandler.makeError(state.cause)
                myDietViewModel.refreshDone()
            }
        }
    }

    private fun showProperView(dietsInfo: List<UiDietInfo>) {
        showCompanyLogo()
        // The layout choice follows the diet list, so an empty list shows the "no diet purchased"
        // layout even after a successful fetch.
        showBottomInfo(dietsInfo.isEmpty(), dietsInfo)
        showDiscounts(
            appPreferences.companyStorage.discountList.isEmpty(),
            appPreferences.companyStorage.discountList
        )
    }

    private fun showBottomInfo(emptyDietList: Boolean, dietsInfo: List<UiDietInfo>) {
        with(binding) {
            // Both info views start hidden, so only the one in the chosen layout can appear, and
            // only when infoDesktop is not blank.
            noDietPurchasedLayout.bottomInfoNoPurchased.isVisible = false
            hasDietsLayout.bottomInfo.isVisible = false

            if (emptyDietList) {
                noDietPurchasedLayout.bottomInfoNoPurchased.apply {
                    if (!appPreferences.companyStorage.companyInfo.infoDesktop.isNullOrBlank()) {
                        setContentCenter(appPreferences.companyStorage.companyInfo.infoDesktop ?: "")
                        isVisible = true
                        webViewHelperFeature.setBottomInfoBackground(this)
                        stopLoading()
                    }
                }
                noDietPurchasedLayout.root.isVisible = true
                // The place-order button appears only when the company allows orders from the
                // customer app.
                noDietPurchasedLayout.placeOrder.isVisible = appPreferences.companyStorage.customerAppOrdersAvailable
                hasDietsLayout.root.isVisible = false
            } else {
                // The pager gets a new adapter on every successful fetch, built from the new list.
                setupDietInfoViewPager(dietsInfo)
                hasDietsLayout.bottomInfo.apply {
                    if (!appPreferences.companyStorage.companyInfo.infoDesktop.isNullOrBlank()) {
                        setContentCenter(appPreferences.companyStorage.companyInfo.infoDesktop ?: "")
                        isVisible = true
                        webViewHelperFeature.setBottomInfoBackground(this)
                        stopLoading()
                    }
                }
                hasDietsLayout.root.isVisible = true
                noDietPurchasedLayout.root.isVisible = false
            }
        }
    }

    private fun showDiscounts(
        emptyDiscountListList: Boolean,
        discountsInfo: List<UiNewsDetails>
    ) {
        // The section is shown only if at least one discount is flagged for the home screen. The
        // pager then receives only the flagged discounts; for example, 3 discounts with 1 flagged
        // give a single page.
        if (!emptyDiscountListList && discountsInfo.any { it.displayOnTheHomeScreen }) {
            binding.discountLayout.isVisible = true
            setupDiscountInfoViewPager(discountsInfo.filter { it.displayOnTheHomeScreen })
        } else {
            binding.discountLayout.isVisible = false
        }
    }

    private fun showCompanyLogo() {
        // The logo is loaded from the URL held by the user panel view model. The placeholder
        // drawable is shown while it loads and also when loading fails.
        Glide.with(binding.logo)
            .load(userPanelViewModel.getCompanyLogo())
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(binding.logo)
    }

    internal fun renderDrawerClicks(clickedItem: MenuItem) {
        // Dispatches drawer selections forwarded by the activity-level view model. Any item id not
        // listed does nothing.
        when (clickedItem.itemId) {
                R.id.userData -> {
                    findNavController().safeNavigate(
                        directions = MyDietFragmentDirections.actionMyDietFragmentToUserDataActivity()
                    )
                }
                R.id.deliveryAddress -> {
                    findNavController().safeNavigate(
                        directions = MyDietFragmentDirections
                            .actionMyDietFragmentToDeliveryAddressActivity()
                    )
                }
                R.id.drawerExclusions -> {
                    findNavController().safeNavigate(
                        directions = MyDietFragmentDirections.actionMyDietFragmentToExclusionsActivity()
                    )
                }
                R.id.orders -> {
                    // MyDietFeature decides how the orders entry is handled. The lambda holds the
                    // default navigation to the orders activity.
                    myDietFeature.handleOrdersNavigation(bottomNavigationViewModel) {
                        findNavController().safeNavigate(
                            directions = MyDietFragmentDirections.actionMyDietFragmentToOrdersActivity()
                        )
                    }
                }
                R.id.loyaltyProgram -> {
                    navigateToLoyaltyProgram()
                }
                R.id.logout -> {
                    // The device record with isActive = false is sent before logout starts. The
                    // logout itself finishes in observeLogout.
                    notificationViewModel.setDeviceData(deviceData)
                    myDietViewModel.logoutClicked()
                }
                R.id.changePassword -> {
                    findNavController().safeNavigate(
                        directions = MyDietFragmentDirections.actionMyDietFragmentToChangePasswordActivity()
                    )
                }
                R.id.drawerPaymentMethods -> {
                    findNavController().safeNavigate(
                        directions = MyDietFragmentDirections
                            .actionMyDietFragmentToStripePaymentMethodsActivity()
                    )
                }
        }
    }

    private fun setupPageIndicator() {
        // Binds the dots to the diet pager. The discount pager's dots are bound each time its
        // adapter is set.
        binding.hasDietsLayout.pageIndicator.attachToViewPager(binding.hasDietsLayout.dietsViewPager)
    }

    private fun setupPlaceOrderButton() {
        binding.noDietPurchasedLayout.placeOrder.setOnClickListener {
            openOrderActivityIfPossible()
        }
    }

    private fun openOrderActivityIfPossible() {
        val appStorage = appPreferences.companyStorage
        // When the company has turned ordering off, a bottom sheet is shown instead of the order
        // screen.
        if (appStorage.continueOrdersDisabled) {
            OrderDisabledBottomSheet.showNewInstance(parentFragmentManager)
        } else {
            Intent(requireContext(), OrderActivity::class.java).apply {
                orderActivityResultLauncher.launch(this)
            }
        }
    }

    /**
     * Registered in a property initializer, that is while the fragment is constructed. AndroidX
     * only accepts result registrations before the fragment reaches CREATED.
     */
    private val orderActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // After a completed order, the "my diet" tab is selected when the host is
                // HomeActivity, and the refresh store is told to reload.
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).selectBottomNavigationItem(R.id.my_diet)
                }
                myDietRefreshStateStore.refresh()
            }
        }

    private fun setupNewAppVersionLayout() {
        with(appPreferences.companyStorage.minVersionANDROID) {
            // When the company sets no minimum version, the banner and its button are left as
            // inflated.
            if (this.isNotEmpty()) {
                binding.newAppVersionLayout.isVisible =
                    isVersionHigher(appPreferences.companyStorage.minVersionANDROID, "3.1.3")
                binding.installNewVersionButton.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.eatcleanme")
                        )
                    )
                }
            }
        }
    }

    /**
     * Compares dotted versions part by part and stops at the first difference. Each part keeps
     * only its leading digits, and an empty or non-numeric part counts as 0. Missing parts also
     * count as 0. For example, "3.2" against "3.1.3" gives [3,2] against [3,1,3]; position 1
     * differs, 2 > 1, so the result is true. "3.1" against "3.1.0" differs nowhere, so the result
     * is false.
     */
    private fun isVersionHigher(version: String, current: String): Boolean {
        val a = version.split(".").map { it.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    private fun setupToolbar() {
        // The toolbar's right action opens the drawer through the activity-level view model.
        binding.toolbar.setOnRightActionClick {
            activityBoundViewModel.openDrawer()
        }
        if (appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled) {
            // The points replace the toolbar title only when the company has the loyalty program
            // enabled. Otherwise the title stays.
            showLoyaltyPointsOnToolbar(appPreferences.userProfile.loyaltyPoints)
        }
    }

    private fun showLoyaltyPointsOnToolbar(points: Int) {
        binding.toolbar.setTitleVisible(false)
        binding.toolbarLoyaltyPointsLayout.isVisible = true
        // The label is filled at once from the stored profile. After that, userProfileUpdater
        // pushes changes, which are moved to the main thread before touching the view.
        setLoyaltyPointsOnToolbar(points)
        compositeDisposable += userProfileUpdater.pointsChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setLoyaltyPointsOnToolbar(it) }
        binding.toolbarLoyaltyPointsLayout.setOnClickListener {
            navigateToLoyaltyProgram()
        }
    }

    /**
     * The label is formatted through the string resource, with the points grouped using
     * formatWithGroupSeparators and the app preferences.
     */
    internal fun setLoyaltyPointsOnToolbar(points: Int) {
        binding.toolbarLoyaltyPoints.text = getString(
            R.string.loyaltyProgrampointsAbbreviation,
            points.formatWithGroupSeparators(appPreferences)
        )
    }

    private fun setupMenuRecycler() {
        binding.hasDietsLayout.menuRecycler.apply {
            // A vertical grid of 3 columns. The item decoration below uses the same span count of
            // 3, and the two must match for the spacing to line up.
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            val companyStorage = appPreferences.companyStorage
            // The rewards and referrals tiles need the loyalty program enabled and also their own
            // sub-flag. Every other tile follows a single company flag.
            val hasLoyaltyProgram = companyStorage.loyaltyProgram.isLoyaltyProgramEnabled
            val menuItems = companyStorage.run {
                HomeMenuItemsSource.getMenuItems(
                    extendOrderVisible = customerAppOrdersAvailable,
                    changeDeliveryAddressVisible = customerAppChangeDeliveryAddressAvailable,
                    changeDeliveryDateVisible = customerAppMoveDeliveryDateAvailable,
                    exclusionsVisible = exclusionsEnabled,
                    contactVisible = customerAppContactAvailable,
                    loyaltyRewardsVisible = hasLoyaltyProgram && loyaltyProgram.areRewardsEnabled,
                    loyaltyReferralsVisible = hasLoyaltyProgram && loyaltyProgram.areReferralsEnabled
                )
            }
            // The feature can change the item list before it reaches the adapter. This fragment is
            // the adapter's click listener.
            val flavorMenuItems = myDietFeature.transformFlavorMenuItems(menuItems)
            adapter = HomeMenuAdapter(requireContext(), styleProvider, flavorMenuItems, this@MyDietFragment)
            disableScrolling()
            val itemSpacing = getDimenPixel(R.dimen.my_diet_menu_spacing)
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    spacing = itemSpacing,
                    includeEdge = true
                )
            )
        }
    }

    /**
     * One DietInfoFragment is made per diet, hosted by the child fragment manager. Tapping a page
     * opens that diet's details.
     */
    private fun setupDietInfoViewPager(dietsInfo: List<UiDietInfo>) {
        binding.hasDietsLayout.dietsViewPager.adapter =
            DietInfoPagerAdapter(
                childFragmentManager,
                dietsInfo
                    .map { dietInfo ->
                        DietInfoFragment.getInstance(dietInfo) { orderId, orderDietId, dietOwnerName ->
                            navigateToDietDetails(orderId, orderDietId, dietOwnerName)
                        }
                    }
                    .toMutableList()
            )
    }

    private fun setupDiscountInfoViewPager(discountsInfo: List<UiNewsDetails>) {
        // The diet pager adapter is reused for discount pages. Each DiscountInfoFragment reports
        // its news id, which opens the discounts screen through the one-shot guard.
        binding.discountsViewPager.adapter = DietInfoPagerAdapter(
            childFragmentManager,
            discountsInfo
                .map { discountInfo ->
                    DiscountInfoFragment.getInstance(discountInfo) { newsId ->
                        navigateToDiscountsActivity(newsId.toLong())
                    }
                }
                .toMutableList()
        )
        binding.discountsPageIndicator.attachToViewPager(binding.discountsViewPager)
    }

    private fun navigateToDietDetails(orderId: Long, orderDietId: Long, dietOwnerName: String) {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            // The fragment type argument selects which screen the order details activity opens:
            // here diet details, and cancel delivery or change address in the two methods below.
            val action = MyDietFragmentDirections
                .actionMyDietFragmentToOrderDetailsActivity()
                .setOrderIds(
                    OrderDetailsActivityOrderIds(
                        orderId,
                        dietOwnerName,
                        -1L,
                        -1L,
                        orderDietId,
                        OrderDetailsActivityFragmentType.DIET_DETAILS
                    )
                )
            findNavController().safeNavigate(action)
        }
    }

    private fun navigateToCancelDelivery() {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            // The pager's current page index selects the diet, so the tile acts on whichever diet
            // the user is looking at.
            val currentDietInfo =
                fetchedDietInfoList[binding.hasDietsLayout.dietsViewPager.currentItem]
            val action = MyDietFragmentDirections
                .actionMyDietFragmentToOrderDetailsActivity()
                .setOrderIds(
                    OrderDetailsActivityOrderIds(
                        currentDietInfo.orderId,
                        currentDietInfo.dietOwnerName,
                        -1L,
                        -1L,
                        currentDietInfo.orderDietId,
                        OrderDetailsActivityFragmentType.CANCEL_DELIVERY
                    )
                )
            findNavController().safeNavigate(action)
        }
    }

    private fun navigateToChangeDailyDeliveryAddress() {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            val currentDietInfo =
                fetchedDietInfoList[binding.hasDietsLayout.dietsViewPager.currentItem]
            val action = MyDietFragmentDirections
                .actionMyDietFragmentToOrderDetailsActivity()
                .setOrderIds(
                    OrderDetailsActivityOrderIds(
                        currentDietInfo.orderId,
                        currentDietInfo.dietOwnerName,
                        -1L,
                        -1L,
                        currentDietInfo.orderDietId,
                        OrderDetailsActivityFragmentType.CHANGE_DAILY_DELIVERY_ADDRESS
                    )
                )
            findNavController().safeNavigate(action)
        }
    }

    private fun navigateToLoyaltyProgram() {
        findNavController().safeNavigate(
            MyDietFragmentDirections.actionMyDietFragmentToLoyaltyProgramActivity()
        )
    }

    /**
     * The three loyalty routes open the same activity. These two also set which section it starts
     * on.
     */
    private fun navigateToLoyaltyRewards() {
        findNavController().safeNavigate(
            MyDietFragmentDirections.actionMyDietFragmentToLoyaltyProgramActivity()
                .setStartDestination(LoyaltyProgramActivityStartDestination.REWARDS)
        )
    }

    private fun navigateToLoyaltyReferrals() {
        findNavController().safeNavigate(
            MyDietFragmentDirections.actionMyDietFragmentToLoyaltyProgramActivity()
                .setStartDestination(LoyaltyProgramActivityStartDestination.REFERRALS)
        )
    }

    private fun closeCurrentAndOpenStartActivity() {
        findNavController().safeNavigate(
            directions = MyDietFragmentDirections.actionMyDietFragmentToStartActivity()
        )
        // The start activity is opened first, then the current activity is finished, so the user
        // cannot go back to this screen.
        requireActivity().finish()
    }

    private fun setBugfenderDeviceString(result: UiUserPanel) {
        // The login is attached to Bugfender logs under the "user.login" key.
        Bugfender.setDeviceString("user.login", result.login)
    }

    private fun navigateToDiscountsActivity(newsId: Long) {
        if (shouldNavigateToDiscountActivity) {
            shouldNavigateToDiscountActivity = false
            findNavController().safeNavigate(
                MyDietFragmentDirections.actionMyDietFragmentToDiscountsActivity(newsId)
            )
        }
    }

    private fun styleViews() {
        with(binding) {
            styleProvider.run {
                stylePageIndicator(hasDietsLayout.pageIndicator)
                stylePageIndicator(discountsPageIndicator)
                styleToolbar(toolbar)
                styleLargeIcon(noDietPurchasedLayout.noDietPurchasedIconBackground)
                styleButtonColor(noDietPurchasedLayout.placeOrder)
                styleProgressBar(progressBar)
                styleTextViewWithMainColor(hasDietsLayout.managePlan)
            }
        }
    }

    /**
     * A getter, so every read builds a new request from the current user id, OS release, device
     * model, device id and default locale language.
     */
    private val deviceData: NotificationsDeviceDataRequest
        get() = NotificationsDeviceDataRequest(
            userId = userPanelViewModel.getUserId(),
            operatingSystem = Build.VERSION.RELEASE,
            versionApp = "3.1.3",
            deviceName = Build.MODEL,
            deviceId = myDietViewModel.getDeviceId(),
            lang = Locale.getDefault().language,
            isActive = false
        )

    private fun unsubscribeFromCompanyNotificationTopic() {
        // The company code is used as the Firebase Messaging topic name for leaving the company's
        // push topic.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(userPanelViewModel.getCompanyCode())
    }

    fun observeEvents() {
        // Collection runs in the view lifecycle scope, so it is cancelled together with the view
        // and never touches a destroyed binding.
        myDietViewModel.eventsFlow.onEach { event ->
            when (event) {
                MyDietViewModel.MyDietEvent.RefreshDone -> binding.refreshLayout.isRefreshing = false
                MyDietViewModel.MyDietEvent.RefreshData -> refreshData()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun startViewActivity(url: String) {
        // Returns without doing anything when the fragment is not attached to a context.
        val context = context ?: return

        val initUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "http://$url"
        } else {
            url
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(initUrl))
        context.startActivity(browserIntent)
    }
}
