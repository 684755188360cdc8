/*
 * Runs the diet home screen. It waits for the user panel fetch, then loads the purchased diets and
 * shows either a no-diet layout or a pager of diet cards. The selected card feeds a per-day menu
 * pager with a main day tab strip, a sticky overlay copy and a macro summary bar. State and events
 * from MyDietViewModelV2 flow into render methods that rebuild views, and SetupViewPager events
 * drive initViewPager. Loading ends when onEverythingLoaded runs, triggered by whichever of the
 * diet info load and the menu pager build finishes while the other is already in place. Per-start
 * flags are reset in onStart, and the menu pager and its child fragments are torn down in onStop
 * and onDestroyView.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.ConfigurationCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.binaryfork.spanny.Spanny
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.WrapContentViewPager
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentMyDietMergePocBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet
import pl.garrofen.feature.loyaltyprogram.ui.model.LoyaltyProgramActivityStartDestination
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.feature.menu.ui.model.UiMealSelectionType
import pl.garrofen.feature.menu.ui.pager.DietMenuResult
import pl.garrofen.feature.menu.ui.pager.MenuPagerFragment
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore
import pl.garrofen.feature.menu.ui.parent.adapter.MenuPagerAdapter
import pl.garrofen.feature.mydiet.MyDietFeature
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoFragment
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoPagerAdapter
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoProvider
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.dietinfo.mapper.DietInfoMapper
import pl.garrofen.feature.mydiet.ui.discountinfo.DiscountInfoFragment
import pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModelV2
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.mydiet.ui.home.model.withoutAgreements
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds
import pl.garrofen.feature.orderdetails.ui.OrderDetailsActivity
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsProvider.DietAndUi
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsActivityFragmentType
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiMenuPageDayData
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse
import pl.garrofen.feature.pushnotifications.ui.NotificationViewModel
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MyDietFragmentV2 : Hilt_MyDietFragmentV2(), ViewLifecycleOwner {
    private val binding: FragmentMyDietMergePocBinding by viewBinding(
        FragmentMyDietMergePocBinding::bind
    )
    private val userPanelViewModel: UserPanelViewModel by viewModels()
    /**
     * Set only after dietInfoProvider returns in the Success branch of renderDietsInfoFetchState.
     * Until then, reading it from reselectLastDiet or the order details navigation throws
     * UninitializedPropertyAccessException. Its order is the order of pages in the diet cards
     * pager, because those methods index it by the pager's currentItem.
     */
    private lateinit var fetchedDietInfoList: List<UiDietInfo>
    private val myDietViewModel: MyDietViewModelV2 by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Holds the loyalty points subscription; cleared in onDestroyView so the Rx stream stops
     * touching views of a destroyed layout.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept so the previous listener can be removed before a new one is added in
     * setupDietInfoViewPager. It is also removed in onDestroyView, so a rebuilt adapter never has
     * two listeners calling onDietSelected.
     */
    private var dietsViewPagerOnChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * The page listener added by initViewPager, kept so destroyViewPager and the next
     * initViewPager can detach it from the pager that owns it.
     */
    private var menuViewPagerOnChangeListener: ViewPager.OnPageChangeListener? = null

    @Inject
    lateinit var activityBoundViewModel: MyDietActivityBoundViewModel

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var bottomNavigationViewModel: BottomNavigationActivityViewModel

    @Inject
    lateinit var customToolbarFeature: CustomToolbarFeature

    @Inject
    lateinit var dietInfoMapper: DietInfoMapper

    @Inject
    lateinit var dietInfoProvider: DietInfoProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var myDietFeature: MyDietFeature

    @Inject
    lateinit var menuDishStore: MenuPagerStore

    @Inject
    lateinit var menuFeature: MenuFeature

    @Inject
    lateinit var myDietRefreshStateStore: MyDietRefreshStateStore

    @Inject
    lateinit var stringUtils: StringUtils

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature

    @Inject
    lateinit var userProfileUpdater: UserProfileUpdater

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Navigation guards: each is cleared on the first tap that navigates and set back to true only
     * in onStart, so repeated taps open at most one screen until the fragment starts again.
     */
    private var shouldNavigateToDiscountActivity: Boolean = true
    private var shouldNavigateToOrderDetailsActivity: Boolean = true
    /**
     * Mirrors the last value passed to showBottomInfo; true until diets arrive, which keeps the
     * sticky overlay hidden during loading and when the user has no diets.
     */
    private var emptyDietList: Boolean = true

    /**
     * A diet with no days is not passed on; the today match is null when no day equals the
     * current date.
     */
    private fun onDietSelected(selectedItem: UiDietInfo) {
        // Example: for a diet with three menu days where the second is the current date, firstDay
        // is the first day's string and todayMenu the second entry. If no day matches, todayMenu
        // is null and only firstDay carries a usable day.
        val dietMenu = mapDaysToDietMenu(selectedItem)
        val firstDay = dietMenu.firstOrNull()?.day ?: return
        val todayMenu = dietMenu.firstOrNull {
            AppDateUtils.parseLocalDateFromString(it.day).isEqual(LocalDate.now())
        }
        Timber.tag("onDietSelected").d(todayMenu?.day.toString())
        // The view model receives both candidate days and decides which one to open. The result
        // comes back later as a SetupViewPager event handled in observeEvents.
        myDietViewModel.onDietSelected(
            selectedItem,
            dietMenu,
            selectedItem.orderId,
            selectedItem.orderDietId,
            todayMenu?.day,
            firstDay
        )
    }

    override fun onStart() {
        super.onStart()

        // All setup runs in one coroutine so the 200 ms delay below can order it. The views,
        // toolbar and listeners are prepared first, then the observers and view model calls start.
        // Nothing here guards against running again, so every onStart repeats the whole sequence.
        viewLifecycleOwner.lifecycleScope.launch {
            // Clearing both success snapshots makes the next Success in renderDietsInfoFetchState
            // count as new data, so the diet views are rebuilt on every start even if the fetched
            // data is unchanged.
            lastDietInfoSuccess = null
            lastDietInfoSuccessReadyForUse = null
            // Tab mirroring stays off until onEverythingLoaded re-enables it, so tab selections
            // made while pagers are rebuilt do not bounce between the two tab strips.
            shouldRegisterTabChanges = false
            // Lets initViewPager register the last-day observer once for this start.
            isLastDayObserved = false
            binding.swipeContent.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

            initScrollViewListener()

            // Deferred until resumed so the overlay is evaluated against the restored scroll
            // position and laid-out tabber top, not the zero values of an unlaid-out view.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                updateOverlayVisibility(binding.scrollView.scrollY)
            }
            observeUiState()
            setupToolbar()
            setupPageIndicator()
            setupPlaceOrderButton()
            setupNewAppVersionLayout()
            initTabLayoutListeners()
            styleViews()

            // The observers below start 200 ms after the views are prepared, so their first
            // emissions find the toolbar, tabs and listeners already set up.
            delay(200)

            observeDrawerClicks()
            observeLogout()
            observeNotificationFetchState()

            setupRefreshLayout()
            initMacroView()
            // observeEvents cancels its previous job, so repeated starts keep a single event
            // collector.
            observeEvents()
            myDietViewModel.logMyDietEvents()

            observeDietDetailsResult()
            observeCurrentPageMeals()

            myDietViewModel.logMenuEvents()

            myDietViewModel.onViewCreated()

            // Registered after onViewCreated so the first fetch state is rendered with the diet
            // details and page meal observers already active.
            observeDietsInfoFetchState()
            activityBoundViewModel.onFragmentStart()

            myDietViewModel.onUserPanelObserved()

            // Re-arms the one-shot navigation guards each time the screen becomes visible again,
            // for example after returning from the order details or discounts screen.
            shouldNavigateToDiscountActivity = true
            shouldNavigateToOrderDetailsActivity = true
        }
    }

    override fun onPause() {
        super.onPause()

        activityBoundViewModel.onFragmentPause()
    }

    override fun onDestroyView() {
        // Reset so a recreated view starts with the overlay hidden until a scroll or
        // onEverythingLoaded computes it again.
        scrollHidesTabberOverlay = true
        compositeDisposable.clear()
        destroyViewPager()

        dietsViewPagerOnChangeListener?.let {
            binding.hasDietsLayout.dietsViewPager.removeOnPageChangeListener(it)
        }
        dietsViewPagerOnChangeListener = null

        super.onDestroyView()
    }

    override fun onStop() {
        // The menu pager is dropped on every stop. The next SetupViewPager event builds a fresh
        // pager and adapter, so no stale fragments survive a background trip.
        destroyViewPager()
        super.onStop()
    }

    /**
     * Detaches the menu pager and removes its child fragments.
     */
    private fun destroyViewPager() {
        // The pager is created in code by initViewPager as the only child of this container. If no
        // WrapContentViewPager is there, nothing has been built and nothing is torn down.
        val menuViewContainer = binding.fragmentMenu.menuFragmentLayout
        val prevView =
            menuViewContainer.children.firstOrNull() as? WrapContentViewPager ?: return
        // Clearing the adapter first detaches the pager from its fragments before the view is
        // removed.
        prevView.adapter = null
        menuViewContainer.removeAllViews()
        // All fragments in childFragmentManager are removed here, including the diet card and
        // discount pages, not only the menu pages. commitAllowingStateLoss is used because onStop
        // can run after the state is saved, where a plain commit throws IllegalStateException.
        if (childFragmentManager.fragments.isNotEmpty()) {
            with(childFragmentManager.beginTransaction()) {
                childFragmentManager.fragments.forEach { f ->
                    f?.let { remove(it) }
                }
                commitAllowingStateLoss()
            }
        }

        menuViewPagerOnChangeListener?.let {
            prevView.removeOnPageChangeListener(it)
        }
        menuViewPagerOnChangeListener = null
    }

    private fun setVisibilityForViewsUnderMenu(visible: Boolean) {
        // Waits for RESUMED so a uiState emitted while the fragment is only started is applied
        // once it is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.view2.isVisible = visible
        }
    }

    private fun observeUiState() {
        // onEach handles states one at a time, so the one-second wait in setProgressVisibility
        // also holds back the next state until the previous hide has finished.
        myDietViewModel.uiState
            .onEach { uiState ->
                setProgressVisibility(uiState.isProgressBarVisible)
                setVisibilityForViewsUnderMenu(uiState.viewsUnderMenuVisible)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun setProgressVisibility(visible: Boolean) {
        // Hiding is delayed by one second while showing is immediate. A quick progress to done to
        // progress sequence therefore keeps the bar visible instead of making it flicker.
        if (!visible) {
            delay(1000)
        }
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // Both cached successes are cleared so the refreshed panel data is treated as new and
        // rebuilds the diet pager, discounts and bottom info even if nothing changed.
        myDietRefreshStateStore.refreshMyDiet(false)
        lastDietInfoSuccess = null
        lastDietInfoSuccessReadyForUse = null
        myDietViewModel.swipeRefresh()
    }

    private fun observeDietsInfoFetchState() {
        // Collected only while the view is at least started, so fetch results arriving in the
        // background are rendered on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeBy(myDietViewModel.dietsInfoFetchState, ::renderDietsInfoFetchState)
        }
    }

    /**
     * Set as soon as a Success with new data arrives, and compared with withoutAgreements so
     * changes limited to the agreements do not trigger a rebuild.
     */
    var lastDietInfoSuccess: FetchState.Success<UiUserPanel>? = null
    /**
     * Set only after the diet info list is loaded and the views are built for that Success.
     * initViewPager reads it to know whether the diet side is ready and onEverythingLoaded may
     * run.
     */
    var lastDietInfoSuccessReadyForUse: FetchState.Success<UiUserPanel>? = null

    private fun observeDrawerClicks() {
        observeBy(activityBoundViewModel.clickedDrawerItemId, ::renderDrawerClicks)
    }

    private fun observeNotificationFetchState() {
        observeBy(
            notificationViewModel.requestFetchState,
            ::renderNotificationsFetchState,
        )
    }

    private fun observeLogout() {
        // Logout is finished here, not in the drawer handler. The view model decides when to emit
        // true, and only then is the topic unsubscribed, panel storage cleared, and the start
        // screen opened.
        observeBy(myDietViewModel.shouldLogout) {
            if (it) {
                unsubscribeFromCompanyNotificationTopic()
                userPanelViewModel.clearPreferencesPanelStorage()
                closeCurrentAndOpenStartActivity()
            }
        }
    }

    /**
     * Only logs: the outcome of the device data request never changes the UI.
     */
    private fun renderNotificationsFetchState(fetchState: FetchState<NotificationsDeviceDataResponse>) {
        when (fetchState) {
            is FetchState.Progress -> {
                Timber.d("Notification: progress")
            }

            is FetchState.Success -> {
                Timber.d("Notification: success")
            }

            is FetchState.Error -> {
                Timber.e("Notification: error:: ${fetchState.cause}")
            }
        }
    }

    private fun renderDietsInfoFetchState(status: FetchState<UiUserPanel>) {
        when (status) {
            is FetchState.Progress -> {
                // Content stays laid out but invisible while loading, so its scroll offsets remain
                // valid for the restore in onEverythingLoaded.
                binding.swipeContent.visibility = View.INVISIBLE
                myDietViewModel.setProgressBarVisibility(true)
            }

            is FetchState.Success -> {
                // First Success: lastDietInfoSuccess is null, the comparison is null != data, and
                // the full rebuild runs. A later Success whose data matches apart from agreements
                // skips the rebuild and only finishes loading.
                if (lastDietInfoSuccess?.result?.withoutAgreements() != status.result.withoutAgreements()) {
                    val userPanelData = status.result
                    lastDietInfoSuccess = status
                    userPanelViewModel.onUserPanelDataFetched(userPanelData)
                    activityBoundViewModel.setUserName(
                        userPanelData.firstName,
                        userPanelData.lastName
                    )
                    setBugfenderDeviceString(userPanelData)

                    // Diet info is loaded on the IO dispatcher because dietInfoProvider is given a
                    // Context and may do blocking work. Views are touched only after returning to
                    // the main thread.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val dietInfo = withContext(Dispatchers.IO) {
                            dietInfoProvider.getDietInfo(requireContext())
                        }
                        fetchedDietInfoList = dietInfo
                        showProperView(dietInfo)

                        // Ends the view model's refresh, which sends RefreshDone and stops the
                        // swipe-to-refresh spinner.
                        myDietViewModel.refreshDone()

                        val pagerView =
                            binding.fragmentMenu.menuFragmentLayout.children.firstOrNull() as? WrapContentViewPager
                        // First half of the load handshake: if the menu pager already has an
                        // adapter, the pager side finished first and loading can end here.
                        // Otherwise initViewPager ends it once it sees the snapshot set below.
                        if (pagerView?.adapter != null) {
                            onEverythingLoaded()
                        }

                        // Set last so initViewPager only reports readiness after the diet views
                        // and fetchedDietInfoList exist.
                        lastDietInfoSuccessReadyForUse = status
                    }
                } else {
                    // Nothing changed, so the existing views are only revealed and the scroll
                    // position restored.
                    onEverythingLoaded()
                }
            }

            is FetchState.Error -> {
                // Content is shown and the error reported before the activity is finished and the
                // start screen opened. Any failure of the panel fetch therefore ends this screen.
                binding.swipeContent.visibility = View.VISIBLE
                myDietViewModel.setProgressBarVisibility(false)
                errorHandler.makeError(status.cause)
                myDietViewModel.refreshDone()
                closeCurrentAndOpenStartActivity()
            }
        }
    }

    /**
     * Guards observeLastDay so initViewPager registers it only once per start, even though the
     * menu pager may be rebuilt many times.
     */
    private var isLastDayObserved = false

    /**
     * Reveals content, then waits one second, matching the delay of the progress bar hide, before
     * enabling tab mirroring and restoring the scroll. Example: with a stored scroll of 300 and
     * the tabber top at 450, 300 < 450 keeps the overlay hidden. With 600 the overlay shows unless
     * the diet list is empty.
     */
    private fun onEverythingLoaded() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.swipeContent.visibility = View.VISIBLE
            myDietViewModel.setProgressBarVisibility(false)
            delay(1000)
            this@MyDietFragmentV2.shouldRegisterTabChanges = true
            binding.scrollView.scrollTo(0, myDietViewModel.lastScrollPosition)

            val stickyDayTabber: View = this@MyDietFragmentV2.binding.root
                .findViewById(R.id.stickyDayTabber)
            val stickyDayTabberOverlayWrapper: View = this@MyDietFragmentV2.binding.root
                .findViewById(R.id.stickyDayTabberOverlayWrapper)
            scrollHidesTabberOverlay =
                myDietViewModel.lastScrollPosition < stickyDayTabber.top
            stickyDayTabberOverlayWrapper.isVisible =
                !scrollHidesTabberOverlay && !emptyDietList
        }
    }

    private fun showProperView(dietsInfo: List<UiDietInfo>) {
        // The logo, bottom info and discounts are rebuilt on every new Success, while the menu
        // pager is rebuilt separately through SetupViewPager events.
        showCompanyLogo()
        showBottomInfo(dietsInfo.isEmpty(), dietsInfo)
        showDiscounts(
            discountsInfo = myDietViewModel.companyStorage.discountList,
            emptyDiscountListList = myDietViewModel.companyStorage.discountList.isEmpty()
        )
    }

    private fun showBottomInfo(emptyDietList: Boolean, dietsInfo: List<UiDietInfo>) {
        // The parameter shadows the field of the same name, so the field is updated explicitly for
        // the overlay checks in onEverythingLoaded and updateOverlayVisibility.
        this.emptyDietList = emptyDietList

        // Both bottom info views start hidden and are shown only when infoDesktop is non-null and
        // not blank, so an empty company text leaves them hidden.
        binding.noDietPurchasedLayout.bottomInfoNoPurchased.isVisible = false
        binding.hasDietsLayout.bottomInfo.isVisible = false

        if (emptyDietList) {
            with(binding.noDietPurchasedLayout.bottomInfoNoPurchased) {
                myDietViewModel.companyStorage.companyInfo.infoDesktop?.let {
                    if (it.isNotBlank()) {
                        setContentCenter(it)
                        isVisible = true
                        webViewHelperFeature.setBottomInfoBackground(binding.noDietPurchasedLayout.bottomInfoNoPurchased)
                        stopLoading()
                    }
                }
            }
            binding.noDietPurchasedLayout.root.visibility = View.VISIBLE
            with(binding.noDietPurchasedLayout.placeOrder) {
                // The order button shows only when the company allows ordering from the app. When
                // shown, a tap still goes through openOrderActivityIfPossible.
                visibility =
                    if (myDietViewModel.companyStorage.customerAppOrdersAvailable) View.VISIBLE else View.GONE
            }
            binding.hasDietsLayout.root.visibility = View.GONE
            binding.menuContainer.visibility = View.GONE
            binding.stickyDayTabber.visibility = View.GONE
            binding.stickyDayTabberOverlayWrapper.visibility = View.GONE
            binding.view2.visibility = View.GONE
            // With no diets there is no menu pager to wait for, so loading ends here without the
            // handshake in initViewPager.
            onEverythingLoaded()
        } else {
            // This also selects the first diet, which starts the diet details load and later the
            // menu pager build.
            setupDietInfoViewPager(dietsInfo)

            with(binding.hasDietsLayout.bottomInfo) {
                myDietViewModel.companyStorage.companyInfo.infoDesktop?.let {
                    if (it.isNotBlank()) {
                        setContentCenter(it)
                        isVisible = true
                        webViewHelperFeature.setBottomInfoBackground(binding.hasDietsLayout.bottomInfo)
                        stopLoading()
                    }
                }
            }
            binding.hasDietsLayout.root.visibility = View.VISIBLE
            binding.noDietPurchasedLayout.root.visibility = View.GONE
            binding.menuContainer.visibility = View.VISIBLE
            binding.stickyDayTabber.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            // Uses the last computed scroll state, which is true after a fresh view, so the
            // overlay stays hidden until onEverythingLoaded or a scroll recomputes it.
            binding.stickyDayTabberOverlayWrapper.visibility =
                if (scrollHidesTabberOverlay) View.GONE else View.VISIBLE
        }
    }

    private fun showDiscounts(
        emptyDiscountListList: Boolean,
        discountsInfo: List<UiNewsDetails>,
    ) {
        // Hidden if there are no discounts or none is flagged for the home screen. Example: three
        // discounts with one flagged give a pager with a single page.
        if (emptyDiscountListList || discountsInfo.isEmpty() || !discountsInfo.any { it.displayOnTheHomeScreen }) {
            binding.discountLayout.visibility = View.GONE
        } else {
            binding.discountLayout.visibility = View.VISIBLE

            val list = discountsInfo.filter { it.displayOnTheHomeScreen }
            setupDiscountInfoViewPager(list)
        }
    }

    private fun showCompanyLogo() {
        // The placeholder shows while loading and also replaces a logo that fails to load.
        Glide.with(binding.logo)
            .load(
                userPanelViewModel.companyLogo
            )
            .placeholder(
                R.drawable.placeholder_news_list
            )
            .error(
                R.drawable.placeholder_news_list
            )
            .into(
                binding.logo
            )
    }

    private fun renderDrawerClicks(clickedItem: MenuItem) {
        when (clickedItem.itemId) {
            R.id.userData -> {
                findNavController().safeNavigate(
                    MyDietFragmentV2Directions.actionMyDietFragmentV2ToUserDataActivity()
                )
            }

            R.id.deliveryAddress -> {
                findNavController().safeNavigate(
                    MyDietFragmentV2Directions.actionMyDietFragmentV2ToDeliveryAddressActivity()
                )
            }

            R.id.drawerExclusions -> {
                findNavController().safeNavigate(
                    MyDietFragmentV2Directions.actionMyDietFragmentV2ToExclusionsActivity()
                )
            }

            R.id.orders -> {
                // The navigation is passed as a lambda, so myDietFeature decides whether it runs
                // and may use bottomNavigationViewModel instead.
                myDietFeature.handleOrdersNavigation(bottomNavigationViewModel) {
                    findNavController().safeNavigate(
                        MyDietFragmentV2Directions.actionMyDietFragmentV2ToOrdersActivity()
                    )
                }
            }

            R.id.loyaltyProgram -> {
                navigateToLoyaltyProgram()
            }

            // The device data is handed to notificationViewModel before logout is requested. The
            // actual logout waits for shouldLogout in observeLogout.
            R.id.logout -> {
                notificationViewModel.setDeviceData(getDeviceData())
                myDietViewModel.logoutClicked()
            }

            R.id.changePassword -> {
                findNavController().safeNavigate(
                    MyDietFragmentV2Directions.actionMyDietFragmentV2ToChangePasswordActivity()
                )
            }

            R.id.drawerPaymentMethods -> {
                findNavController().safeNavigate(
                    MyDietFragmentV2Directions.actionMyDietFragmentV2ToStripePaymentMethodsActivity()
                )
            }
        }
    }

    private fun setupPageIndicator() {
        // Called in onStart before the diet pager has an adapter; the indicator is attached to the
        // pager view, which keeps its identity when setupDietInfoViewPager swaps adapters.
        binding.hasDietsLayout.pageIndicator.attachToViewPager(binding.hasDietsLayout.dietsViewPager)
    }

    private fun setupPlaceOrderButton() {
        binding.noDietPurchasedLayout.placeOrder.setOnClickListener {
            openOrderActivityIfPossible()
        }
    }

    private fun openOrderActivityIfPossible() {
        // When continuing orders is disabled for the company, a bottom sheet explains it instead
        // of switching the bottom navigation to the order tab.
        if (myDietViewModel.companyStorage.continueOrdersDisabled) {
            OrderDisabledBottomSheet.showNewInstance(parentFragmentManager)
        } else {
            bottomNavigationViewModel.navigate(R.id.order_diet)
        }
    }

    private fun setupNewAppVersionLayout() {
        val minAppVersion = myDietViewModel.companyStorage.minVersionANDROID
        // Versions are compared part by part as numbers, so "3.10.0" counts as higher than
        // "3.4.8".
        if (minAppVersion.isNotEmpty()) {
            // The banner compares the company minimum with the version string written in this
            // code. Example: a minimum of "3.5" gives a positive result and the banner shows;
            // "3.4.8" gives 0 and it stays hidden. An empty minimum leaves the banner's visibility
            // and button listener untouched.
            binding.newAppVersionLayout.apply {
                visibility =
                    if (compareVersionNames(minAppVersion, "3.4.8") > 0
                    ) View.VISIBLE else View.GONE
            }
            binding.installNewVersionButton.setOnClickListener {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.catering")
                ).let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Non-numeric parts count as 0 and missing trailing parts are padded with 0, so "3.4" equals
     * "3.4.0" and "3.x" equals "3.0". The sign of the first differing part decides the result.
     */
    private fun compareVersionNames(first: String, second: String): Int {
        val a = first.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = second.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val result = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (result != 0) return result
        }
        return 0
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The right toolbar action opens the drawer through the activity-bound view model.
            // Drawer item clicks come back through clickedDrawerItemId.
            setOnRightActionClick {
                activityBoundViewModel.openDrawer()
            }
        }
        // Points appear only for companies with the loyalty program. Otherwise the toolbar keeps
        // its title and the points layout keeps its layout default.
        if (myDietViewModel.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled) {
            showLoyaltyPointsOnToolbar(appPreferences.userProfile.loyaltyPoints)
        }
    }

    private fun showLoyaltyPointsOnToolbar(points: Int) {
        with(binding.toolbar) {
            setTitleVisible(false)
        }
        with(binding.toolbarLoyaltyPointsLayout) {
            isVisible = true
        }
        setLoyaltyPointsOnToolbar(points)
        // Later point changes are pushed from userProfileUpdater. They are observed on the main
        // thread because the handler writes to a TextView, and the subscription lives until
        // compositeDisposable is cleared in onDestroyView.
        compositeDisposable += userProfileUpdater.pointsChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setLoyaltyPointsOnToolbar)
        binding.toolbarLoyaltyPointsLayout.setOnClickListener {
            navigateToLoyaltyProgram()
        }
    }

    private fun setLoyaltyPointsOnToolbar(points: Int) {
        with(binding.toolbarLoyaltyPoints) {
            // Points are formatted with group separators according to appPreferences before being
            // placed into the abbreviation string.
            text = getString(
                R.string.loyaltyProgrampointsAbbreviation,
                points.formatWithGroupSeparators(appPreferences)
            )
        }
    }

    private fun setupDietInfoViewPager(dietsInfo: List<UiDietInfo>) {
        // Each card fragment gets a callback that opens diet details for that card's order. The
        // pager position is used to index dietsInfo, so the mapped pages follow the order of
        // dietsInfo.
        val infoAdapterItems = dietInfoMapper.mapToDietInfoArgs(dietsInfo)
            .map {
                DietInfoFragment.getInstance(it) { orderId, orderDietId, dietOwnerName ->
                    navigateToDietDetails(orderId, orderDietId, dietOwnerName)
                }
            }.toMutableList()

        with(binding.hasDietsLayout.dietsViewPager) {
            adapter = DietInfoPagerAdapter(childFragmentManager, infoAdapterItems)

            val onPageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Selection work is posted as a coroutine, so it runs after the pager finishes
                    // its page change callback.
                    viewLifecycleOwner.lifecycleScope.launch {
                        onDietSelected(dietsInfo[position])
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
            dietsViewPagerOnChangeListener?.let {
                removeOnPageChangeListener(it)
            }
            addOnPageChangeListener(onPageChangeListener)
            dietsViewPagerOnChangeListener = onPageChangeListener

            // A ViewPager does not call onPageSelected for the initial page when an adapter is
            // set, so the first diet is selected explicitly. This runs only in the non-empty
            // branch of showBottomInfo, so first() has an element.
            viewLifecycleOwner.lifecycleScope.launch {
                onDietSelected(dietsInfo.first())
            }
        }
    }

    private fun setupDiscountInfoViewPager(discountsInfo: List<UiNewsDetails>) {
        val infoAdapterItems =
            discountsInfo.map {
                DiscountInfoFragment.getInstance(newsDetails = it) { newsId ->
                    navigateToDiscountsActivity(newsId)
                }
            }.toMutableList()

        with(binding.discountsViewPager) {
            // The discount pages reuse the diet info pager adapter, which takes any list of
            // fragments.
            adapter = DietInfoPagerAdapter(childFragmentManager, infoAdapterItems)
        }
        binding.discountsPageIndicator.attachToViewPager(binding.discountsViewPager)
    }

    private fun navigateToDietDetails(orderId: Long, orderDietId: Long, dietOwnerName: String) {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            // The two middle ids are passed as -1L. The intent is started from the activity with
            // request code 1111, so any result goes to the activity's onActivityResult and not to
            // this fragment.
            val intent = Intent(requireContext(), OrderDetailsActivity::class.java).apply {
                putExtra(
                    ORDER_DETAILS_ACTIVITY_ARGS,
                    OrderDetailsActivityOrderIds(
                        orderId,
                        dietOwnerName,
                        -1L,
                        -1L,
                        orderDietId,
                        OrderDetailsActivityFragmentType.DIET_DETAILS
                    )
                )
            }
            activity?.startActivityForResult(intent, 1111)
        }
    }

    private fun navigateToCancelDelivery() {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            // The diet is taken from fetchedDietInfoList at the diet pager's current page, which
            // requires the list to be loaded and in pager order.
            val dietInfoItem = fetchedDietInfoList[binding.hasDietsLayout.dietsViewPager.currentItem]
            val orderIds = OrderDetailsActivityOrderIds(
                dietInfoItem.orderId,
                dietInfoItem.dietOwnerName,
                -1L,
                -1L,
                dietInfoItem.orderDietId,
                OrderDetailsActivityFragmentType.CANCEL_DELIVERY
            )
            findNavController().safeNavigate(
                MyDietFragmentV2Directions
                    .actionMyDietFragmentV2ToOrderDetailsActivity()
                    .setOrderIds(orderIds)
            )
        }
    }

    private fun navigateToChangeDailyDeliveryAddress() {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            // Same lookup as navigateToCancelDelivery. Only the fragment type differs, so the
            // order details screen opens on the address change step.
            val dietInfoItem = fetchedDietInfoList[binding.hasDietsLayout.dietsViewPager.currentItem]
            val orderIds = OrderDetailsActivityOrderIds(
                dietInfoItem.orderId,
                dietInfoItem.dietOwnerName,
                -1L,
                -1L,
                dietInfoItem.orderDietId,
                OrderDetailsActivityFragmentType.CHANGE_DAILY_DELIVERY_ADDRESS
            )
            findNavController().safeNavigate(
                MyDietFragmentV2Directions
                    .actionMyDietFragmentV2ToOrderDetailsActivity()
                    .setOrderIds(orderIds)
            )
        }
    }

    private fun navigateToLoyaltyProgram() {
        findNavController().safeNavigate(
            MyDietFragmentV2Directions.actionMyDietFragmentV2ToLoyaltyProgramActivity()
        )
    }

    /**
     * Opens the same loyalty screen as navigateToLoyaltyProgram but starts it on the rewards
     * destination.
     */
    private fun navigateToLoyaltyRewards() {
        findNavController().safeNavigate(
            MyDietFragmentV2Directions
                .actionMyDietFragmentV2ToLoyaltyProgramActivity()
                .setStartDestination(LoyaltyProgramActivityStartDestination.REWARDS)
        )
    }

    /**
     * Opens the loyalty screen started on the referrals destination.
     */
    private fun navigateToLoyaltyReferrals() {
        findNavController().safeNavigate(
            MyDietFragmentV2Directions
                .actionMyDietFragmentV2ToLoyaltyProgramActivity()
                .setStartDestination(LoyaltyProgramActivityStartDestination.REFERRALS)
        )
    }

    private fun closeCurrentAndOpenStartActivity() {
        // The start screen is opened before this activity is finished, so the task is not left
        // empty in between.
        findNavController().safeNavigate(
            MyDietFragmentV2Directions.actionMyDietFragmentV2ToStartActivity()
        )
        requireActivity().finish()
    }

    private fun setBugfenderDeviceString(panelData: UiUserPanel) {
        // Attaches the user's login to Bugfender logs from this device.
        Bugfender.setDeviceString("user.login", panelData.login)
    }

    private fun navigateToDiscountsActivity(newsId: Long) {
        // Guarded like the order details navigation: only the first tap opens discounts until
        // onStart re-arms the flag.
        if (shouldNavigateToDiscountActivity) {
            shouldNavigateToDiscountActivity = false
            findNavController().safeNavigate(
                MyDietFragmentV2Directions.actionMyDietFragmentV2ToDiscountsActivity(newsId)
            )
        }
    }

    private fun styleViews() {
        styleProvider.stylePageIndicator(binding.hasDietsLayout.pageIndicator)
        styleProvider.stylePageIndicator(binding.discountsPageIndicator)
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleLargeIcon(binding.noDietPurchasedLayout.noDietPurchasedIconBackground)
        styleProvider.styleButtonColor(binding.noDietPurchasedLayout.placeOrder)
        styleProvider.styleProgressBar(binding.progressBar)
        // The arrow buttons are styled for both the main and overlay tab strips, because both
        // copies can be on screen depending on scroll.
        tabLayoutHelperFeature.styleTabIcons(
            binding.leftImageButton,
            binding.rightImageButton
        )
        tabLayoutHelperFeature.styleTabIcons(
            binding.leftImageButtonOverlay,
            binding.rightImageButtonOverlay
        )
        styleProvider.styleTabLayout(binding.daysTabLayout)
        styleProvider.styleTabLayout(binding.daysTabLayoutOverlay)
        styleProvider.styleButtonColor(binding.extendOrderButton)
        styleProvider.styleBackgroundTint(binding.promotionsIcon.root)
    }

    /**
     * The app version is a fixed string here and not read from the package. isPaired is always
     * false.
     */
    private fun getDeviceData() = NotificationsDeviceDataRequest(
        userId = userPanelViewModel.userId,
        deviceSystem = Build.VERSION.RELEASE,
        appVersion = "3.4.8",
        deviceName = Build.MODEL,
        deviceToken = myDietViewModel.deviceId,
        deviceLanguage = Locale.getDefault().language,
        isPaired = false
    )

    private fun unsubscribeFromCompanyNotificationTopic() {
        // Called during logout so the device stops getting push messages for the company topic.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(userPanelViewModel.companyCode)
    }

    /**
     * The single collector of the view model's event flow; replaced on every call to
     * observeEvents.
     */
    private var eventsJob: Job? = null

    fun observeEvents() {
        // Cancelling first keeps one collector across repeated onStart calls, so each event is
        // handled once.
        eventsJob?.cancel()
        eventsJob = myDietViewModel.eventsFlow.onEach { event ->
            when (event) {
                // RefreshDone only stops the swipe spinner. Hiding the progress bar goes through
                // uiState.
                MyDietViewModelV2.MyDietEvent.RefreshDone -> binding.refreshLayout.isRefreshing =
                    false

                MyDietViewModelV2.MyDietEvent.RefreshData -> refreshData()
                is MyDietViewModelV2.MyDietEvent.SetupViewPager -> initViewPager(
                    event.dietDays,
                    event.day,
                    event.dietDetails,
                )

                is MyDietViewModelV2.MyDietEvent.ReselectLastDiet -> reselectLastDiet(event.selectedItem)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * True while the scroll position is above the tabber top, which hides the overlay copy; it
     * also starts true for every new view.
     */
    private var scrollHidesTabberOverlay = true

    private fun initScrollViewListener() {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateOverlayVisibility(scrollY)
        })
    }

    /**
     * The scroll position is stored in the view model so onEverythingLoaded can restore it after
     * data reloads. Example: scrollY 500 with the tabber top at 420 means 500 < 420 is false, so
     * the overlay shows unless there are no diets.
     */
    private fun updateOverlayVisibility(scrollY: Int) {
        val stickyDayTabber: View = binding.root.findViewById(R.id.stickyDayTabber)
        val stickyDayTabberOverlayWrapper: View = binding.root
            .findViewById(R.id.stickyDayTabberOverlayWrapper)
        myDietViewModel.lastScrollPosition = scrollY
        scrollHidesTabberOverlay = scrollY < stickyDayTabber.top
        stickyDayTabberOverlayWrapper.isVisible =
            !scrollHidesTabberOverlay && !emptyDietList
    }

    /**
     * Off until one second after onEverythingLoaded, which blocks mirroring between the tab strips
     * and the initial tab selection in setupTabLayout while pagers are still being rebuilt.
     */
    private var shouldRegisterTabChanges = false

    private suspend fun setupTabLayout(selectedPosition: Int, viewPager: ViewPager) {
        // The listener is added on the tab strip's first child, which scrolls inside the tab
        // layout. A new listener is added on each call, and each one copies the main strip's
        // horizontal scroll to the overlay.
        binding.daysTabLayout.getChildAt(0)?.viewTreeObserver?.addOnScrollChangedListener {
            // Keep the overlay tab layout scrolled in sync with the main one
            binding.daysTabLayoutOverlay.scrollTo(binding.daysTabLayout.scrollX, 0)
        }
        binding.daysTabLayout.setSyncedTabLayout(binding.daysTabLayoutOverlay)
        binding.daysTabLayoutOverlay.setSyncedTabLayout(binding.daysTabLayout)
        // Both strips are bound to the same pager, so each one's tabs are rebuilt from the pager
        // adapter's titles.
        binding.daysTabLayoutOverlay.setupWithViewPager(viewPager)
        binding.daysTabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is off while a page is dragged, so a diagonal swipe between days
                // does not also start a refresh.
                binding.refreshLayout.isEnabled = state != ViewPager.SCROLL_STATE_DRAGGING
            }
        })

        // When mirroring is already on, for example when a pager is rebuilt after a diet change,
        // the tab for the restored page is selected after 200 ms. Otherwise the pager's current
        // item alone sets the tab.
        if (shouldRegisterTabChanges) {
            delay(200)
            binding.daysTabLayout.selectTab(binding.daysTabLayout.getTabAt(selectedPosition))
        }
    }

    private fun initTabLayoutListeners() = with(binding) {
        rightImageButton.setOnClickListener {
            onRightButtonClicked()
        }
        leftImageButton.setOnClickListener {
            onLeftButtonClicked()
        }
        rightImageButtonOverlay.setOnClickListener {
            onRightButtonClicked()
        }
        leftImageButtonOverlay.setOnClickListener {
            onLeftButtonClicked()
        }
        // Each strip mirrors its selection to the other. The loop stops because selecting an
        // already selected tab calls onTabReselected, not onTabSelected.
        daysTabLayoutOverlay.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!shouldRegisterTabChanges) {
                    return
                }
                tab?.position?.let {
                    daysTabLayout.selectTab(daysTabLayout.getTabAt(it))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        daysTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!shouldRegisterTabChanges) {
                    return
                }
                tab?.position?.let {
                    daysTabLayoutOverlay.selectTab(daysTabLayoutOverlay.getTabAt(it))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        extendOrderButton.setOnClickListener {
            openOrderActivityIfPossible()
        }
    }

    /**
     * Wraps around: with 5 tabs and tab 4 selected, 4 + 1 >= 5 selects tab 0.
     */
    private fun onRightButtonClicked() {
        with(binding) {
            val position =
                if (daysTabLayout.selectedTabPosition + 1 >= daysTabLayout.tabCount) {
                    0
                } else {
                    daysTabLayout.selectedTabPosition + 1
                }
            daysTabLayout.selectTab(daysTabLayout.getTabAt(position))
        }
    }

    /**
     * Does not wrap: from tab 3 it selects 2, and from tab 1 or 0 it selects 0.
     */
    private fun onLeftButtonClicked() {
        with(binding) {
            val position =
                if (daysTabLayout.selectedTabPosition - 1 <= 0) {
                    0
                } else {
                    daysTabLayout.selectedTabPosition - 1
                }
            daysTabLayout.selectTab(daysTabLayout.getTabAt(position))
        }
    }

    private fun initMacroView() {
        binding.macroView.apply {
            // Numbers in the macro view use the same group separator formatting as the loyalty
            // points.
            setNumberFormatter {
                it.formatWithGroupSeparators(appPreferences)
            }
        }
    }

    private fun animateMacroViewVisibility(isVisible: Boolean) {
        val constraintSet = ConstraintSet()
        // The current constraints are cloned so only the bottom links below change. Applying them
        // after beginDelayedTransition animates the layout change.
        constraintSet.clone(binding.myDietFragmentLayout)
        if (isVisible) {
            // Visible: the macro bar is pinned to the parent bottom and the refresh layout ends
            // above it, so the scrolling content shrinks to make room.
            constraintSet.connect(
                R.id.macroView, ConstraintSet.BOTTOM,
                binding.myDietFragmentLayout.id, ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.refreshLayout, ConstraintSet.BOTTOM,
                R.id.macroView, ConstraintSet.TOP
            )
        } else {
            // Hidden: the macro bar's bottom link is cleared and the refresh layout extends to the
            // parent bottom, covering the area the bar used.
            constraintSet.clear(R.id.macroView, ConstraintSet.BOTTOM)
            constraintSet.connect(
                R.id.refreshLayout, ConstraintSet.BOTTOM,
                binding.myDietFragmentLayout.id, ConstraintSet.BOTTOM
            )
        }
        val changeBounds = ChangeBounds()
        // With tension 1.0 the bar moves slightly back before the move and overshoots slightly
        // after it, over 500 ms.
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        changeBounds.duration = 500
        TransitionManager.beginDelayedTransition(binding.myDietFragmentLayout, changeBounds)
        constraintSet.applyTo(binding.myDietFragmentLayout)
    }

    private fun observeDietDetailsResult() {
        observeBy(myDietViewModel.dietDetailsResult, ::renderDietDetailsState)
    }

    private fun renderDietDetailsState(fetchState: FetchState<DietAndUi>) {
        when (fetchState) {
            is FetchState.Progress -> {
                myDietViewModel.setProgressBarVisibility(true)
                binding.fragmentMenu.menuErrorView.visibility = View.GONE
            }

            is FetchState.Success -> {
                binding.fragmentMenu.menuErrorView.visibility = View.GONE
                binding.fragmentMenu.menuFragmentLayout.visibility = View.VISIBLE
                myDietViewModel.setProgressBarVisibility(false)

                // The view model turns the fetched details into a SetupViewPager event, which
                // returns through observeEvents to initViewPager.
                myDietViewModel.onDietDetailsFetched(fetchState.result)
            }

            is FetchState.Error -> {
                myDietViewModel.setProgressBarVisibility(false)
                binding.fragmentMenu.menuFragmentLayout.visibility = View.GONE
                binding.fragmentMenu.menuErrorView.visibility = View.VISIBLE
                // Any failure to load diet details shows the empty-list message in place of the
                // menu.
                binding.fragmentMenu.menuErrorView
                    .setMessage(R.string.dieterrorsnoBoughtDiets, ErrorViewIcon.EMPTY_LIST)
            }
        }
    }

    private fun observeLastDay(viewPager: ViewPager) {
        // Registered once per start but outlives pager rebuilds, so it looks up the current pager
        // by id and falls back to the pager it was registered with.
        observeBy(myDietViewModel.lastDay) { lastDay ->
            viewLifecycleOwner.lifecycleScope.launch {
                val currentPager = binding.fragmentMenu.menuFragmentLayout
                    .findViewById<ViewPager?>(R.id.myDietViewPagerId) ?: viewPager
                // The extend button shows only when ordering is available, the current page exists
                // in the adapter, and that page's day is the diet's last day.
                binding.extendOrderButton.isVisible =
                    myDietViewModel.companyStorage.customerAppOrdersAvailable &&
                        currentPager.currentItem < pagerAdapter.count &&
                        getPagerFragmentDay(currentPager.currentItem) == lastDay
            }
        }
    }

    /**
     * Assigned at the start of each initViewPager build; getPagerFragmentDay and
     * getPagerFragmentPosition read it, so they must run only after a build.
     */
    private lateinit var pagerAdapter: MenuPagerAdapter

    private fun initViewPager(
        menuList: List<UiDietMenu>,
        currentDay: String,
        dietAndUi: DietAndUi,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val menuViewContainer = binding.fragmentMenu.menuFragmentLayout

            // The old pager view is replaced, but its fragments are not removed here;
            // destroyViewPager handles that on stop.
            menuViewContainer.removeAllViews()
            menuViewContainer.requestLayout()

            // The pager is created in code with a fixed id so other methods can find it by
            // R.id.myDietViewPagerId. Saving is off so a restored state cannot select a page from
            // an older adapter.
            val viewPager = WrapContentViewPager(requireContext())
            viewPager.id = R.id.myDietViewPagerId
            viewPager.isSaveEnabled = false
            menuViewContainer.addView(viewPager)

            pagerAdapter = MenuPagerAdapter(childFragmentManager)

            // A page is added only for days that have matching address data and only when a user
            // locale exists. Example: with three menu days where the second has no address data,
            // the pager holds two pages titled "1" and "3", because titles use the menu index.
            menuList.forEachIndexed { index, dietMenu ->
                val dietAddressData =
                    dietAndUi.addressAndAdditionsList.firstOrNull { dietMenu.day == it.dayAsString }
                dietAddressData?.let { addressAndAdditions ->
                    val addressAndAdditionsData = UiMenuPageDayData(
                        orderId = dietAndUi.dietData.orderId,
                        orderDietId = dietMenu.orderDietId,
                        dietOwnerName = dietAndUi.dietData.dietOwnerName,
                        dietChangeAvailableDate = dietAndUi.dietData.firstAvailableDateForAddressChange,
                        dietCancelDeliveryAvailableDate = dietAndUi.dietData.firstAvailableDateForDeliveryCancel,
                        orderDayId = addressAndAdditions.orderDayId,
                        address = addressAndAdditions.address,
                        additions = addressAndAdditions.additions,
                        deliveryData = addressAndAdditions.deliveryMethod,
                        selectedPickupPoint = addressAndAdditions.pickupPoint,
                        day = addressAndAdditions.dayAsString,
                        orderType = dietAndUi.dietData.menuType,
                        isNewDiet = dietAndUi.dietData.subscriptionDetails != null,
                    )

                    val companyLocale =
                        myDietViewModel.companyStorage.localizationSettings.locale
                    val userLocale = ConfigurationCompat.getLocales(resources.configuration)[0]

                    userLocale?.let { locale ->
                        val tabTitle: Spanny? = when (dietMenu.tabUiMode) {
                            MenuPeriodTabMode.DAY_OF_WEEK_DATE -> {
                                val dayOfWeek =
                                    AppDateUtils.formatStringDateWithLocale(
                                        stringDate = dietMenu.day,
                                        locale = locale,
                                        pattern = "EEE"
                                    )
                                        .replace(".", "")
                                        .replaceFirstChar { it.uppercase() }
                                val date = AppDateUtils.formatStringDateWithLocale(
                                    stringDate = dietMenu.day,
                                    locale = companyLocale,
                                    pattern = "dd.MM"
                                )
                                stringUtils.spanTabLayoutText(dayOfWeek, date)
                            }

                            MenuPeriodTabMode.ORDER_DAY_NO -> {
                                val day =
                                    requireContext().getString(R.string.globalday).replaceFirstChar { it.uppercase() }
                                stringUtils.spanTabLayoutText("$day ${index + 1}")
                            }

                            MenuPeriodTabMode.DELIVERY_NO -> {
                                val day =
                                    requireContext().getString(R.string.globaldelivery).replaceFirstChar { it.uppercase() }
                                stringUtils.spanTabLayoutText("$day ${index + 1}")
                            }

                            MenuPeriodTabMode.DELIVERY_NO_DATE -> {
                                val day =
                                    requireContext().getString(R.string.globaldelivery).replaceFirstChar { it.uppercase() }
                                val date = dietMenu.deliveryDay?.deliveryDate?.let {
                                    AppDateUtils.formatStringDateWithLocale(
                                        stringDate = it,
                                        locale = companyLocale,
                                        pattern = "dd.MM"
                                    )
                                }
                                stringUtils.spanTabLayoutText("$day ${index + 1}", date.toString())
                            }

                            MenuPeriodTabMode.DELIVERY_NO_NUMBER_OF_DAYS -> {
                                val day =
                                    requireContext().getString(R.string.globaldelivery).replaceFirstChar { it.uppercase() }
                                // A missing delivery day counts as one day, and the plural form is
                                // chosen from that count.
                                val numberOfDays = dietMenu.deliveryDay?.deliveryDatesCount ?: 1
                                val numberOfDaysString =
                                    requireContext().resources.getQuantityString(
                                        R.plurals.daysPlural,
                                        numberOfDays
                                    )
                                        .replaceFirstChar { it.uppercase() }
                                stringUtils.spanTabLayoutText(
                                    "$day ${index + 1}",
                                    "$numberOfDays $numberOfDaysString"
                                )
                            }

                            MenuPeriodTabMode.DELIVERY_NO_DATE_NUMBER_OF_DAYS -> {
                                val day =
                                    requireContext().getString(R.string.globaldelivery).replaceFirstChar { it.uppercase() }
                                val numberOfDays = dietMenu.deliveryDay?.deliveryDatesCount ?: 1
                                val numberOfDaysString = requireContext()
                                    .resources
                                    .getQuantityString(R.plurals.daysPlural, numberOfDays)
                                    .replaceFirstChar { it.uppercase() }
                                val date = dietMenu.deliveryDay?.deliveryDate?.let {
                                    AppDateUtils.formatStringDateWithLocale(
                                        stringDate = it,
                                        locale = companyLocale,
                                        pattern = "dd.MM"
                                    )
                                }
                                stringUtils.spanTabLayoutText(
                                    "$day ${index + 1}",
                                    "$date ($numberOfDays $numberOfDaysString)"
                                )
                            }
                        }
                        // Each page gets its menu index and its day data as arguments.
                        // getPagerFragmentDay later reads the day from those arguments.
                        pagerAdapter.addFragment(
                            MenuPagerFragment.newInstance(index, addressAndAdditionsData),
                            tabTitle!!
                        )
                    }
                }
            }
            menuViewPagerOnChangeListener?.let {
                viewPager.removeOnPageChangeListener(it)
            }
            viewPager.adapter = pagerAdapter
            // A very high limit keeps every day's fragment alive, so pages are not recreated when
            // the user moves between days.
            viewPager.offscreenPageLimit = 999
            val pagerListener = object : ViewPager.SimpleOnPageChangeListener() {
                // Every page change recomputes the macro bar for the newly shown day.
                override fun onPageSelected(position: Int) {
                    updateMacroDialog()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewPager.addOnPageChangeListener(pagerListener)
            }
            menuViewPagerOnChangeListener = pagerListener

            viewLifecycleOwner.lifecycleScope.launch {
                // Second half of the load handshake: if the diet info side already finished, the
                // pager was the last piece, so loading ends here.
                if (lastDietInfoSuccessReadyForUse != null) {
                    onEverythingLoaded()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Reopens the requested day if it exists in the pager. Otherwise the pager stays
                // on its first page.
                val position = getPagerFragmentPosition(currentDay)
                if (position != -1) {
                    viewPager.currentItem = position
                }
                setupTabLayout(viewPager.currentItem, viewPager)
                if (!isLastDayObserved) {
                    isLastDayObserved = true
                    observeLastDay(viewPager)
                }
            }
        }
    }

    private fun reselectLastDiet(selectedItem: UiDietInfo) {
        with(binding) {
            // A diet matches only if its order, diet and order diet ids all equal the given
            // item's. Without a match the pager stays where it is.
            val indexOfSelectedItem = fetchedDietInfoList.indexOfFirst {
                it.orderId == selectedItem.orderId
                        && it.dietId == selectedItem.dietId
                        && it.orderDietId == selectedItem.orderDietId
            }
            if (indexOfSelectedItem == -1) return@with

            hasDietsLayout.dietsViewPager.currentItem = indexOfSelectedItem
        }
    }

    private fun mapDaysToDietMenu(item: UiDietInfo): List<UiDietMenu> {
        // The user's first configured locale formats the weekday and date labels. The company
        // locale is used only if that list is empty.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
            ?: myDietViewModel.companyStorage.localizationSettings.locale
        val deliveryDaysData = item.deliveryDaysData
        val days = when (item.mode) {
            // DAY mode lists every order day with no delivery entry.
            DeliveryDayDisplayMode.DAY -> item.daysData.map { it to null }
            // DELIVERY mode follows the order of the delivery entries and pairs each with the
            // order day of the same orderDayId. Entries without a matching day are dropped.
            DeliveryDayDisplayMode.DELIVERY -> deliveryDaysData.mapNotNull { entry ->
                item.daysData.firstOrNull { it.orderDayId == entry.orderDayId }?.let { it to entry }
            }
        }
        return days.map { (dayData, deliveryEntry) ->
            UiDietMenu(
                item.dietId,
                item.dietVariantId,
                item.orderDietId,
                dayData.dayAsString,
                item.dateZone,
                AppDateUtils.formatStringDateWithLocale(dayData.dayAsString, locale, "EEE")
                    .replace(".", "")
                    .replaceFirstChar { it.uppercase() },
                AppDateUtils.formatStringDateWithLocale(dayData.dayAsString, locale, "d MMMM"),
                dayData.orderDayId,
                deliveryEntry,
                item.mode,
                item.tabUiMode
            )
        }
    }

    private fun getPagerFragmentDay(position: Int): String {
        // The argument key must match the one MenuPagerFragment writes. A missing argument or a
        // non-MenuPagerFragment item throws here.
        return (pagerAdapter.getItem(position) as MenuPagerFragment)
            .requireArguments()
            .getParcelable<UiMenuPageDayData>("MenuPagerFragment_menuPageDayData")!!.day
    }

    /**
     * Linear search over the adapter's pages. Returns the first page whose day equals the given
     * string, or -1 when none does.
     */
    private fun getPagerFragmentPosition(day: String): Int {
        var index = -1
        for (i in 0 until pagerAdapter.count) {
            val pagerDay = (pagerAdapter.getItem(i) as MenuPagerFragment)
                .requireArguments()
                .getParcelable<UiMenuPageDayData>("MenuPagerFragment_menuPageDayData")!!.day
            if (pagerDay == day) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Latest meal categories per menu pager position, filled from menuDishStore and read by
     * updateMacroDialog for the pager's current item.
     */
    private val pagerDataMap = mutableMapOf<Int, DietMenuResult>()

    private fun observeCurrentPageMeals() {
        // Without the macro chart setting, nothing is collected, pagerDataMap stays empty, and
        // updateMacroDialog never finds data to show.
        if (!myDietViewModel.companyStorage.showMacrosChartInMenu) return
        menuDishStore.state
            .onEach { menuDishState ->
                menuDishState.pages.toList()
                    .firstOrNull { it.second.pagerPosition == menuDishState.currentPage }?.second?.let {
                        pagerDataMap[menuDishState.currentPage] = it.mealCategoryList
                    }
                updateMacroDialog()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateMacroDialog() {
        // Skipped when the fragment has no view, because viewLifecycleOwner would throw.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // After the short delay, the view is checked again because it may have been destroyed
            // while waiting.
            delay(100)

            if (view == null) return@launchWhenStarted
            if (!myDietViewModel.isMacroDialogAvailable) {
                hideMacrosDialog()
                return@launchWhenStarted
            }

            val viewPager =
                binding.fragmentMenu.menuFragmentLayout.findViewById<ViewPager?>(R.id.myDietViewPagerId) ?: return@launchWhenStarted
            // With no cached data for the current page the macro bar is left as it is, neither
            // shown nor hidden.
            val dietMenuResult = pagerDataMap[viewPager.currentItem] ?: return@launchWhenStarted
            when (dietMenuResult) {
                is DietMenuResult.Error -> {
                    hideMacrosDialog()
                }

                is DietMenuResult.Success -> {
                    var hasMacrosSelected = false
                    dietMenuResult.data.forEach {
                        if (it.dishes.isNotEmpty()) {
                            it.dishes.forEach { meal ->
                                if (!hasMacrosSelected && meal.dish.caloriesKcal != 0F
                                    && (meal.selected || meal.selectionCount > 0)
                                    && (meal.dish.carbohydrates != 0F || meal.dish.fat != 0F || meal.dish.protein != 0F)
                                ) {
                                    hasMacrosSelected = true
                                    renderMacrosDialog(dietMenuResult.data)
                                }
                            }
                        }
                    }
                    if (!hasMacrosSelected) {
                        hideMacrosDialog()
                    }
                }
            }
        }
    }

    private fun renderMacrosDialog(meals: List<UiMealCategory>) {
        // Multi-select dishes are added once per selection, so a dish chosen three times counts
        // three times in the totals. Other dishes count once, and only if selected.
        val selectedMeals = buildList {
            meals.forEach { category ->
                category.dishes.forEach { meal ->
                    if (meal.selectionType == UiMealSelectionType.MULTI_SELECT) {
                        repeat(meal.selectionCount) {
                            add(meal.dish)
                        }
                    } else if (meal.selected) {
                        add(meal.dish)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            updateMacroView(meals = selectedMeals)
        }
    }

    private fun hideMacrosDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            updateMacroView(meals = emptyList())
        }
    }

    private fun updateMacroView(meals: List<UiMealDishDescription>) {
        // The layout is animated only when setMeals returns true, and an empty list animates the
        // bar away.
        if (binding.macroView.setMeals(meals = meals)) {
            animateMacroViewVisibility(isVisible = meals.isNotEmpty())
        }
    }

    companion object {
        /**
         * Extra key read by OrderDetailsActivity for the order ids passed from
         * navigateToDietDetails.
         */
        private const val ORDER_DETAILS_ACTIVITY_ARGS = "orderIds"
    }
}
