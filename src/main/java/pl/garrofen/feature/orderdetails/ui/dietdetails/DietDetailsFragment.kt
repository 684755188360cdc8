/*
 * Shows one diet from an order: its name and image, a calendar limited to the diet's delivery
 * days, and one swipeable page per day with buttons to cancel a delivery or change its address.
 * onViewCreated passes the order and diet ids from the navigation arguments to
 * DietDetailsViewModel, sets up the toolbar, buttons and styling, then observes the view model's
 * fetch state. When a Success arrives, its diet data and per-day list are stored in the view
 * model, and the calendar, pager and tabs are built from them. Tapping a calendar date selects its
 * tab, the tab layout drives the pager, and each page change re-checks which action buttons are
 * enabled for that day. The selected day index lives in the view model and picks the tab each time
 * the content is built.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import pl.garrofen.OrderDetailsDirections
import pl.garrofen.R
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDietDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.orderdetails.ui.dietdetails.adapter.DietDetailsPageViewPagerAdapter
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.CalendarDayData
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsQuery
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.decorator.CalendarDaysDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.DayDisableCalendarDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.DayStateDecorator
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.CalendarHelper
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DietDetailsFragment : Hilt_DietDetailsFragment(), ViewLifecycleOwner {

    /**
     * onCreateView returns this binding's root, so the layout shown is whatever
     * FragmentDietDetailsBinding inflates.
     */
    private val binding by viewBinding(FragmentDietDetailsBinding::inflate)

    private val viewModel by viewModels<DietDetailsViewModel>()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var dietDetailsFeature: DietDetailsFeature

    @Inject
    lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature

    @Inject
    lateinit var stringUtils: StringUtils

    /**
     * Lazy because requireArguments throws if no arguments are set; the args are first read inside
     * onViewCreated, when they are attached.
     */
    private val dietDetailsFragmentArgs: DietDetailsFragmentArgs by lazy {
        DietDetailsFragmentArgs.fromBundle(requireArguments())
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

        // The query is set before observing, so the observer below reacts to the fetch for this
        // order and diet.
        viewModel.setQuery(DietDetailsQuery(
            orderId = dietDetailsFragmentArgs.orderId,
            orderDietId = dietDetailsFragmentArgs.selectedOrderDietId
        ))
        setupToolbar()
        setupButtons()
        styleViews()
        observeOrderDetails()
        setFirstDayOfWeek()
        // Runs on every view creation, including when the view is recreated after returning from
        // the back stack.
        viewModel.logDietDetailsEvents()
    }

    private fun observeOrderDetails() {
        viewModel.dietDetailsFetchState.observeBy(::renderDietDetailsFetchState)
    }

    /**
     * Progress only shows the spinner and leaves the content as it is; Error hides the spinner,
     * passes the cause to errorHandler and shows a message in errorView, leaving the content
     * layout's visibility unchanged.
     */
    private fun renderDietDetailsFetchState(fetchState: FetchState<DietDetailsProvider.DietAndUi>) {
        when (fetchState) {
            is FetchState.Progress -> binding.progressBar.visibility = View.VISIBLE
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                // The diet data is stored before the views are built, because the buttons' click
                // handlers read orderId and orderDietId from getDietData.
                viewModel.setDietData(fetchState.result.dietData)
                setDietDetails(fetchState.result.addressAndAdditionsList)
            }

            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                errorHandler.makeError(fetchState.cause)
                binding.errorView.setMessage(
                    R.string.dieterrorsdetailsFetchFailed,
                    ErrorViewIcon.ERROR
                )
            }
        }
    }

    private fun setDietDetails(addressAndAdditionsData: List<UiAddressAndAdditions>) {
        // The pager pages, the action buttons and the click handlers all index this list by pager
        // position, so page i shows element i.
        viewModel.addressAndAdditionsList = addressAndAdditionsData
        binding.progressBar.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        setDietNameAndImage()
        setupCalendar()
        setupViewPager()
        setupViewPagerListener()
        // Falls back to the first tab when no day has been picked yet.
        setSelectedTab(viewModel.selectedDayTabIndex ?: 0)
    }
    private fun setDietNameAndImage() {
        binding.name.setText(viewModel.getDietName())
        Glide.with(binding.dietImage)
            .load(viewModel.getDietImage())
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        requireContext().resources.getDimension(R.dimen.image_corner_radius).toInt()
                    )
                )
            )
            .into(binding.dietImage)
    }

    /**
     * Needs at least one sorted day: first() and last() throw NoSuchElementException on an empty
     * list.
     */
    private fun setupCalendar() {
        var dayToBlock: CalendarDay = viewModel.getSortedDays().first()
        val lastDay: CalendarDay = viewModel.getSortedDays().last()
        with(binding.calendarView) {
            CalendarHelper(context).setCalendarLabels(this)

            // Bounds the calendar to the first and last delivery days so users cannot move outside
            // the diet's range.
            state().edit()
                .setMinimumDate(viewModel.getSortedDays().firstOrNull())
                .setMaximumDate(viewModel.getSortedDays().lastOrNull())
                .commit()
            // Clears decorators left from an earlier build, so a new Success does not stack a
            // second set on top.
            removeDecorators()
            addDecorator(CalendarDaysDecorator(context))
            // Disable every day in the range that has no delivery
            while (dayToBlock.isBefore(lastDay)) {
                if (!viewModel.getSortedDays().contains(dayToBlock)) {
                    addDecorator(DayDisableCalendarDecorator(selectedDays = setOf(dayToBlock)))
                }
                // Stepping through LocalDate.plusDays handles month and year rollover, so 31
                // January is followed by 1 February.
                dayToBlock =
                    CalendarDay.from(
                        LocalDate.of(
                            dayToBlock.year,
                            dayToBlock.month,
                            dayToBlock.day
                        ).plusDays(1)
                    )

            }
            val firstDay = viewModel.getSortedDays().first()

            // Each day's string is parsed into a date and paired with its state, and
            // DayStateDecorator styles that date by its state.
            viewModel.getDaysData().forEach {
                val calendarDay = CalendarDay.from(
                    AppDateUtils.parseLocalDateFromString(
                        it.dayAsString
                    )
                )
                val data = CalendarDayData(
                    calendarDay,
                    it.state
                )
                this.addDecorator(
                    DayStateDecorator(
                        data,
                        styleProvider
                    )
                )
            }

            // The tapped date's state decorator is added again, and its position in getSortedDays
            // becomes the tab index, so the i-th sorted day maps to the i-th tab.
            this.setOnDateChangedListener { _, date, _ ->
                val data = viewModel.getCalendarDayData().firstOrNull { it.day == date }
                data?.let {
                    this.addDecorator(DayStateDecorator(data, styleProvider))
                }
                viewModel.selectedDayTabIndex = viewModel.getSortedDays().indexOf(date)
                setSelectedTab(viewModel.selectedDayTabIndex ?: 0)
            }
        }
    }

    private fun setupViewPager() {

        with(binding.dietDetailsPager) {
            // Pages are child fragments, so they go through childFragmentManager; each page is
            // titled with its dayAsString.
            val adapter = DietDetailsPageViewPagerAdapter(
                fm = childFragmentManager,
                stringUtils,
                appPreferences.companyStorage.localizationSettings,
                resources
            )
            // Keeps every page alive; with 10 days, all 10 page fragments stay in memory instead
            // of being recreated while swiping.
            offscreenPageLimit = viewModel.addressAndAdditionsList.size
            viewModel.addressAndAdditionsList.forEach {
                adapter.addFragment(
                    DietDetailsPageFragment.newInstance(
                        dietData = it
                    ),
                    it.dayAsString
                )
            }
            this.adapter = adapter

            // Sets the initial button state for the page shown now, because the page-change
            // listener only reacts to later selections.
            setActionButtonsEnabled(
                buttonLayout = binding.changeDeliveryAddressParent,
                buttonType = ButtonType.CHANGE_DELIVERY_ADDRESS,
                currentDay = viewModel.addressAndAdditionsList[currentItem].dayAsString
            )

            setActionButtonsEnabled(
                buttonLayout = binding.cancelDeliveryParent,
                buttonType = ButtonType.CANCEL_DELIVERY,
                currentDay = viewModel.addressAndAdditionsList[currentItem].dayAsString
            )

            // The tabs are created from the adapter's page titles, and selecting a tab moves the
            // pager.
            binding.daysTabLayout.setupWithViewPager(this)

            binding.rightImageButton.setOnClickListener { onRightButtonClicked() }
            binding.leftImageButton.setOnClickListener { onLeftButtonClicked() }

            styleProvider.styleTabLayout(binding.daysTabLayout)
        }
    }

    private fun setupViewPagerListener() {
        // Only onPageSelected does work: it re-evaluates both action buttons for the newly shown
        // day.
        binding.dietDetailsPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setActionButtonsEnabled(
                    buttonLayout = binding.changeDeliveryAddressParent,
                    buttonType = ButtonType.CHANGE_DELIVERY_ADDRESS,
                    currentDay = viewModel.addressAndAdditionsList[position].dayAsString
                )

                setActionButtonsEnabled(
                    buttonLayout = binding.cancelDeliveryParent,
                    buttonType = ButtonType.CANCEL_DELIVERY,
                    currentDay = viewModel.addressAndAdditionsList[position].dayAsString
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Clamps at the last tab: with 5 tabs and tab 4 selected, the selection stays on 4.
     */
    private fun onRightButtonClicked() {
        val newPosition =
            if (binding.daysTabLayout.selectedTabPosition + 1 >= binding.daysTabLayout.tabCount) {
                binding.daysTabLayout.selectedTabPosition
            } else {
                binding.daysTabLayout.selectedTabPosition + 1
            }

        binding.daysTabLayout.selectTab(binding.daysTabLayout.getTabAt(newPosition))
    }

    private fun onLeftButtonClicked() {
        // Clamps at the first tab: from tab 0 the selection stays on 0.
        val newPosition =
            (binding.daysTabLayout.selectedTabPosition - 1).coerceAtLeast(0)

        binding.daysTabLayout.selectTab(binding.daysTabLayout.getTabAt(newPosition))
    }

    private fun setSelectedTab(tabIndex: Int) {
        binding.daysTabLayout.selectTab(binding.daysTabLayout.getTabAt(tabIndex))
    }

    /**
     * Enabled state comes from the view model for the given day and button type; the card's
     * isEnabled and its colours are both set, so a disabled button looks disabled and ignores
     * clicks.
     */
    private fun setActionButtonsEnabled(
        buttonLayout: MaterialCardView,
        buttonType: ButtonType,
        currentDay: String,
    ) {
        val shouldBeEnabled = viewModel.shouldActionButtonBeEnabled(currentDay, buttonType)
        buttonLayout.isEnabled = shouldBeEnabled

        // The card holds a layout with the icon at index 0 and the label at index 1
        val cardViewChild = buttonLayout[0] as ViewGroup
        if (shouldBeEnabled) {
            // Enabled buttons use the main colour behind foreground-coloured icon and text.
            cardViewChild.setBackgroundColor(styleProvider.mainColor)
            (cardViewChild[0] as ImageView).setColorFilter(styleProvider.foregroundColor)
            with(cardViewChild[1] as TextView) {
                setTextColor(styleProvider.foregroundColor)
            }
        } else {
            // Disabled buttons use the disabled background with the disabled text colour on both
            // icon and label.
            cardViewChild.setBackgroundColor(styleProvider.disabledViewBackgroundColor)
            (cardViewChild[0] as ImageView).setColorFilter(styleProvider.disabledViewTextColor)
            with(cardViewChild[1] as TextView) {
                setTextColor(styleProvider.disabledViewTextColor)
            }
        }
    }

    /**
     * Each action button is shown only when the company settings allow it; otherwise it is hidden
     * and gets no click listener.
     */
    private fun setupButtons() {
        if (appPreferences.companyStorage.customerAppMoveDeliveryDateAvailable) {
            binding.cancelDeliveryParent.visibility = View.VISIBLE
            binding.cancelDeliveryParent.setOnClickListener {
                // The orderDayId is read from the pager's current item at click time, so the
                // action applies to the day on screen.
                findNavController().safeNavigate(
                    OrderDetailsDirections.actionGlobalCancelDeliveryFragment(
                        viewModel.getDietData().orderId,
                        viewModel.getDietData().orderDietId,
                        viewModel.addressAndAdditionsList[binding.dietDetailsPager.currentItem].orderDayId,
                        false,
                        dietDetailsFragmentArgs.isFromOrderDetails,
                        dietDetailsFragmentArgs.companyOrderId,
                        false
                    )
                )
            }
        } else {
            binding.cancelDeliveryParent.visibility = View.GONE
        }

        if (appPreferences.companyStorage.customerAppChangeDeliveryAddressAvailable) {
            binding.changeDeliveryAddressParent.visibility = View.VISIBLE
            binding.changeDeliveryAddressParent.setOnClickListener {
                // Uses the same order, diet and current-day ids as the cancel action.
                findNavController().safeNavigate(
                    OrderDetailsDirections.actionGlobalChangeDailyDeliveryAddressFragment(
                        viewModel.getDietData().orderId,
                        viewModel.getDietData().orderDietId,
                        viewModel.addressAndAdditionsList[binding.dietDetailsPager.currentItem].orderDayId,
                        false,
                        dietDetailsFragmentArgs.isFromOrderDetails,
                        dietDetailsFragmentArgs.companyOrderId
                    )
                )
            }
        } else {
            binding.changeDeliveryAddressParent.visibility = View.GONE
        }

        // When the fragment has no context, setup stops here, and the delivery-date text is not
        // configured.
        context?.let {
            dietDetailsFeature.setUpButtonChangeDeliveryDate(
                binding.cancelDeliveryText,
                it
            )
        } ?: return
    }

    /**
     * The title is the diet owner's name. When opened from order details, the left action
     * navigates back to that order; otherwise it acts like a back press.
     */
    private fun setupToolbar() {
        binding.toolbar.setToolbarTitle(dietDetailsFragmentArgs.dietOwnerName)
        if (dietDetailsFragmentArgs.isFromOrderDetails) {
            binding.toolbar.setOnLeftActionClick {
                findNavController().safeNavigate(
                    OrderDetailsDirections.actionGlobalOrderDetailsFragment(
                        dietDetailsFragmentArgs.orderId,
                        dietDetailsFragmentArgs.companyOrderId
                    )
                )
            }
        } else {
            binding.toolbar.setOnLeftActionClick(::navigateUp)
        }
    }

    private fun navigateUp() {
        requireActivity().onBackPressed()
    }

    private fun styleViews() {
        tabLayoutHelperFeature.styleTabIcons(
            binding.leftImageButton as ImageView,
            binding.rightImageButton as ImageView
        )
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
    }

    /**
     * Both WeekMode values are handled, so the when expression covers every case and yields the
     * calendar's first day of the week.
     */
    private fun setFirstDayOfWeek() {
        val weekMode = appPreferences.companyStorage.weekMode

        val firstDay = when (weekMode) {
            WeekMode.START_MONDAY -> DayOfWeek.MONDAY
            WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
        }
        binding.calendarView.state().edit()
            .setFirstDayOfWeek(firstDay)
            .commit()
    }
}
