/*
 * Shows a full-height bottom sheet that summarises an à la carte order: the chosen diet's image,
 * name, description and total price, an optional loyalty points row, and a per-day list of meals,
 * additions and packaging costs. The ViewModel feeds it through two flows. uiState redraws the
 * whole sheet on each emission through updateUi, which calls createDayDishList. eventsFlow drives
 * navigation to the information clause screen and closing the sheet. Both flows are collected in
 * the view lifecycle scope, so they stop when the view is destroyed. The sheet closes by removing
 * itself from the parent fragment manager, both on back press and on the ViewModel's NavigateUp
 * event.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary

import android.app.Dialog
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentAlaCarteSelectionSummaryBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionFragmentDirections
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedAddition
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedMeal
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString

/**
 * Hilt's annotation form that names the base class: the generated
 * Hilt_AlaCarteSelectionSummaryFragment extends BottomSheetDialogFragment, so this class is a
 * bottom sheet dialog with field injection. appPreferences and styleProvider are available only
 * after injection in onAttach, so they must not be used in constructors or initialisers.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class AlaCarteSelectionSummaryFragment : Hilt_AlaCarteSelectionSummaryFragment(), ViewLifecycleOwner {

    /**
     * Supplies the company locale for the day labels and the formatting settings for the per-row
     * and per-day currency strings in createDayDishList.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Applies the theme colours to the toolbar, price texts, icons and the regulations link.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * The binding is inflated lazily by the viewBinding delegate and returned as the root view
     * from onCreateView.
     */
    private val binding by viewBinding(FragmentAlaCarteSelectionSummaryBinding::inflate)
    private val viewModel: AlaCarteSelectionSummaryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateView returns the root, so every later binding access reads this same inflated
        // hierarchy.
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog comes from the BottomSheetDialogFragment base, so it is a BottomSheetDialog,
        // which makes the cast in the listener hold.
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container only exists once the dialog is shown, so the full-height setup waits
        // for the show listener rather than running here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        // Finds the Material sheet container by its library id; the !! throws if the dialog layout
        // has no such view.
        val bottomSheetDial =
            bottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheetDial)
        val layoutParams = bottomSheetDial.layoutParams
        // Setting MATCH_PARENT and then the EXPANDED state makes the sheet fill the screen instead
        // of opening at its peek height.
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        // The params are assigned back to the view so the height change triggers a new layout.
        bottomSheetDial.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. While active it intercepts back presses before the activity's own handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // commitAllowingStateLoss lets the removal go through even after the state has
                    // been saved, at the cost of the removal not being kept in that saved state.
                    this@AlaCarteSelectionSummaryFragment.parentFragmentManager.beginTransaction()
                        .remove(this@AlaCarteSelectionSummaryFragment)
                        .commitAllowingStateLoss()
                }
            },
        )

        // Listeners and toolbar are set up before the flows start, so the first state emission
        // draws into views that are already wired.
        setupListeners()
        setupToolbar()
        observeUiState()
        observeEvents()
    }

    private fun setupListeners() {
        // The click only notifies the ViewModel; any navigation that follows arrives back through
        // eventsFlow.
        binding.loyaltyProgramRegulations.setOnClickListener {
            viewModel.onLoyaltyProgramRegulationsClicked()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            styleProvider.styleToolbar(this)
            // The toolbar's right action closes the sheet indirectly: the ViewModel is expected to
            // answer with a NavigateUp event.
            setOnRightActionClick { viewModel.closeButtonClicked() }
        }
    }

    /**
     * Observes the UI state of the view model and updates the UI accordingly.
     */
    private fun observeUiState() {
        // Each emission passes the complete state, so the sheet is fully redrawn rather than
        // patched. The day list is cleared first in createDayDishList, so repeated emissions do
        // not duplicate rows.
        viewModel.uiState
            .onEach {
                updateUi(
                    selectedMeals = it.selectedMeals,
                    selectedAdditions = it.selectedAdditions,
                    dialogData = it.configDetails,
                    currency = it.currencyCode,
                    locale = it.locale,
                    isLoyaltyProgramsConfigured = it.loyaltyProgramEnabled,
                    isMenuButtonVisible = it.customerAppMenuAvailable,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Observes and handles events emitted by the ViewModel's eventsFlow.
     */
    private fun observeEvents() {
        // The when statement handles two event types: NavigateToInformationClauseFragment carries
        // its payload, and NavigateUp is matched as a singleton without is.
        viewModel.eventsFlow
            .onEach { event ->
                when (event) {
                    is AlaCarteSelectionSummaryViewModel.AlaCarteSummaryEvent.NavigateToInformationClauseFragment -> {
                        navigateToInformationClauseFragment(
                            isPdf = event.isPdf,
                            htmlContent = event.htmlContent,
                        )
                    }

                    AlaCarteSelectionSummaryViewModel.AlaCarteSummaryEvent.NavigateUp -> {
                        // Closes the sheet the same way as the back callback, by removing the
                        // fragment rather than calling dismiss.
                        parentFragmentManager.beginTransaction()
                            .remove(this)
                            .commitAllowingStateLoss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Updates the UI based on the provided data.
     *
     * @param selectedMeals The map of selected meals, with AlaCarteTabData as keys and lists of AlaCarteSelectedMeal as values.
     * @param selectedAdditions The map of selected additions, with AlaCarteTabData as keys and lists of AlaCarteSelectedAddition as values.
     * @param dialogData The configuration details for the selection.
     * @param currency The currency code to be used for formatting prices.
     * @param locale The locale to be used for formatting prices.
     * @param isLoyaltyProgramsConfigured Whether loyalty programs are configured.
     */
    private fun updateUi(
        selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectedMeal>>,
        selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectedAddition>>,
        dialogData: AlaCarteSelectionDetails,
        currency: String,
        locale: Locale,
        isLoyaltyProgramsConfigured: Boolean,
        isMenuButtonVisible: Boolean,
    ) {
        binding.apply {
            // An image URL that is blank hides the image view, although Glide is still asked to
            // load it just below.
            dietImage.isVisible = dialogData.dietImage.isNotBlank()
            // On failure Glide shows the same placeholder it shows while loading. The rounded
            // corner radius is read from a dimension resource and truncated to whole pixels.
            Glide.with(dietImage)
                .load(dialogData.dietImage)
                .placeholder(R.drawable.placeholder_news_list)
                .fitCenter()
                .error(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            root.context.resources.getDimension(R.dimen.image_corner_radius).toInt(),
                        ),
                    ),
                )
                .into(dietImage)

            dietName.text = dialogData.dietName

            // A blank description hides its view; the text is still assigned, so a later non-blank
            // value only needs visibility turned back on.
            dietDescription.isVisible = dialogData.dietDescription.isNotBlank()
            dietDescription.text = dialogData.dietDescription

            discountedPrice.isVisible = false
            discountedPrice.apply {
                isVisible = true
                // The header total is formatted with the currency and locale from the UI state.
                // The per-day rows use the appPreferences overload of formatCurrency instead.
                text = dialogData.totalPrice.formatCurrency(currency, locale)
                styleProvider.styleTextViewWithMainColor(this)
            }

            standardPrice.isVisible = false
            // The loyalty row appears only when the programme is enabled and the order earns at
            // least one point. Its texts below are set either way.
            loyaltyProgram.isVisible =
                isLoyaltyProgramsConfigured && dialogData.loyaltyPoints > 0

            // The also block styles the view and then returns it, so the .text assignment applies
            // to loyaltyPointsAmount itself. Points are grouped by the state locale, so for
            // example 1500 points may appear as 1,500 or 1 500 depending on the locale.
            loyaltyPointsAmount.also {
                styleProvider.styleTextViewWithMainColor(it)
            }.text =
                loyaltyProgram.getString(
                    R.string.loyaltyProgramplusPointsAbbreviation,
                    dialogData.loyaltyPoints.formatWithGroupSeparators(locale),
                )

            loyaltyPointsIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_rewards))

            // Spanny applies the main colour and an underline to the whole string, so it reads as
            // the link handled by setupListeners.
            loyaltyProgramRegulations.text =
                Spanny(
                    loyaltyProgram.getString(R.string.loyaltyPrograminLoyaltyProgram),
                    ForegroundColorSpan(styleProvider.mainColor),
                    UnderlineSpan(),
                )
            // Package size and price come from the configuration details and are used to compute a
            // package charge for each day.
            createDayDishList(
                selectedMeals = selectedMeals,
                selectedAdditions = selectedAdditions,
                packageSize = dialogData.packageSize,
                pricePerPackage = dialogData.pricePerPackage,
            )
        }
    }

    /**
     * Creates a view that represents the entire cart, including all selected meals and additions for each day.
     * It adds meals for each day, sorted by date, to the `selectedMealsContainer` view.
     *
     * @param selectedMeals The map of selected meals, with AlaCarteTabData as keys and lists of AlaCarteSelectedMeal as values.
     * @param selectedAdditions The map of selected additions, with AlaCarteTabData as keys and lists of AlaCarteSelectedAddition as values.
     */
    private fun createDayDishList(
        selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectedMeal>>,
        selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectedAddition>>,
        packageSize: Int,
        pricePerPackage: BigDecimal,
    ) {
        // Clears the rows from the previous state emission before rebuilding the list.
        binding.selectedMealsContainer.removeAllViews()
        // Dates from both maps are merged and de-duplicated by the set, so a day that has only
        // additions still gets a section. The dates are sorted by their parsed date value rather
        // than as strings.
        val dates =
            (
                selectedMeals.map { it.key.date } +
                    selectedAdditions.map { it.key.date }
                )
                .toSet()
                .sortedBy { AppDateUtils.parseLocalDateFromStringDate(it) }
        dates.forEachIndexed { index, date ->
            val dayMeals = selectedMeals.filter { it.key.date == date }.values.firstOrNull().orEmpty()
            val dayAdditions = selectedAdditions.filter { it.key.date == date }.values.firstOrNull().orEmpty()
            // Days are skipped entirely when the device has no locale
            val dayOfWeek =
                ConfigurationCompat.getLocales(resources.configuration)[0]?.let { userLocale ->
                    AppDateUtils.formatStringDateWithLocale(
                        date,
                        userLocale,
                        "EEE",
                    )
                        .replace(".", "")
                        .capitalize() +
                        " " +
                        AppDateUtils.formatStringDateWithLocale(
                            date,
                            appPreferences.companyStorage.localizationSettings.locale,
                            "dd.MM",
                        )
                } ?: return@forEachIndexed
            val totalMealCount = dayMeals.sumOf { it.count }
            val (packageCount, packagePrice) =
                if (packageSize > 0 && dayMeals.isNotEmpty()) {
                    // Packages are rounded up per day. For example, with packageSize 3 and meals
                    // of counts 2 and 2, the total is 4, ceil(4 / 3) gives 2 packages, and with
                    // pricePerPackage 1.50 the charge is 3.00.
                    val pkgCount = ceil(totalMealCount.toDouble() / packageSize).toInt()
                    pkgCount to BigDecimal.valueOf(pkgCount.toLong()).multiply(pricePerPackage)
                } else {
                    // A package size of zero or less, or a day with no meals, means no package
                    // charge, even when the day has additions.
                    0 to BigDecimal.ZERO
                }
            // The scaled value is used both in the day total and in the package row, so the row
            // and the total agree.
            val finalPackagePrice = packagePrice.defaultPriceScale()
            // Each meal costs its portion price for the delivery method times its count. The price
            // goes through toString into BigDecimal, so the decimal text is kept instead of the
            // binary double value; for example, a price of 12.5 with count 2 adds 25.0.
            val finalMealsPrice =
                dayMeals.fold(BigDecimal.valueOf(0)) { acc, meal ->
                    val mealPrice =
                        BigDecimal(
                            when (meal.portionSize.deliveryMethod) {
                                // The when statement covers DELIVERY and PICKUP with no else
                                // branch, so adding a delivery method requires a branch here and
                                // in the per-meal row.
                                DeliveryMethod.DELIVERY -> meal.portionSize.price
                                DeliveryMethod.PICKUP -> meal.portionSize.pickupPrice
                            }
                                .toString(),
                        ) *
                            BigDecimal.valueOf(meal.count.toLong())
                    acc.add(mealPrice)
                }
            // Addition prices are already BigDecimal, so they are multiplied by the count
            // directly.
            val finalAdditionsPrice =
                dayAdditions.fold(BigDecimal.valueOf(0)) { acc, addition ->
                    acc.add(addition.addition.price * BigDecimal.valueOf(addition.count.toLong()))
                }
            // Day total = meals + additions + packages. For example, meals 25.00, additions 4.00
            // and packages 3.00 give 32.00.
            val finalPrice =
                finalMealsPrice
                    .add(finalAdditionsPrice)
                    .add(finalPackagePrice)
            val finalPriceString = finalPrice.formatCurrency(appPreferences)
            // Inflating with the container as parent but attachToRoot false gives the view
            // LinearLayout layout params, which the cast below relies on. The view is added
            // explicitly later.
            val dayView =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_ala_carte_summary_day,
                    binding.selectedMealsContainer,
                    false,
                )
            val cartIcon = dayView.findViewById<ImageView>(R.id.cartIcon)
            val dayText = dayView.findViewById<TextView>(R.id.dayText)
            val dishPriceText = dayView.findViewById<TextView>(R.id.priceText)
            // The cart icon takes the text colour, while the price takes the main colour.
            styleProvider.styleDrawableWithColor(cartIcon, styleProvider.textColor)
            styleProvider.styleTextViewWithMainColor(dishPriceText)
            dayText.text = dayOfWeek
            dishPriceText.text = finalPriceString
            (dayView.layoutParams as LinearLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                // The margin depends on the day index, so every row of the first day gets no top
                // margin and every row of a later day gets 8dp.
                topMargin = if (index > 0) 8.dp else 0
                dayView.layoutParams = this
            }
            // The day header is added first, and its meal, addition and package rows follow in
            // that order, all as siblings in the same container.
            binding.selectedMealsContainer.addView(dayView)
            // Display each meal
            dayMeals.forEach { meal ->
                val mealCount = meal.count
                val mealName = meal.description
                // The portion name is appended only when the portion is marked displayTitle. For
                // example, 2 meals named Soup with portion Large read "2 x Soup - Large".
                val displayedPortionName =
                    if (meal.portionSize.displayTitle) " - " + meal.portionSize.name else ""
                val finalDishName = "$mealCount x $mealName$displayedPortionName"
                // Uses the same price rule as the day total, so the meal rows of a day add up to
                // the meal part of that total.
                val dishPrice =
                    (
                        BigDecimal(
                            when (meal.portionSize.deliveryMethod) {
                                DeliveryMethod.DELIVERY -> meal.portionSize.price
                                DeliveryMethod.PICKUP -> meal.portionSize.pickupPrice
                            }
                                .toString(),
                        ) *
                            BigDecimal.valueOf(meal.count.toLong())
                    ).formatCurrency(appPreferences)
                val mealView =
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_ala_carte_summary_dish,
                        binding.selectedMealsContainer,
                        false,
                    )
                val dishText = mealView.findViewById<TextView>(R.id.dishText)
                val dishPriceText = mealView.findViewById<TextView>(R.id.priceText)
                dishText.text = finalDishName
                dishPriceText.text = dishPrice
                (mealView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    topMargin = if (index > 0) 8.dp else 0
                    mealView.layoutParams = this
                }
                styleProvider.styleTextViewWithMainColor(dishPriceText)

                binding.selectedMealsContainer.addView(mealView)
            }

            // Display each addition
            dayAdditions.forEach { addition ->
                val factorString = " x "
                // Additions have no portion suffix; for example, 3 of an addition named Bread read
                // "3 x Bread".
                val finalDishName =
                    addition.count.toString() +
                        factorString +
                        addition.addition.name
                val dishPrice =
                    (
                        addition.addition.price *
                            BigDecimal.valueOf(
                                addition.count.toLong(),
                            )
                    )
                        .formatCurrency(appPreferences)
                val additionView =
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_ala_carte_summary_dish,
                        binding.selectedMealsContainer,
                        false,
                    )
                val dishText = additionView.findViewById<TextView>(R.id.dishText)
                val dishPriceText = additionView.findViewById<TextView>(R.id.priceText)
                dishText.text = finalDishName
                dishPriceText.text = dishPrice
                (additionView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    topMargin = if (index > 0) 8.dp else 0
                    additionView.layoutParams = this
                }
                styleProvider.styleTextViewWithMainColor(dishPriceText)

                binding.selectedMealsContainer.addView(additionView)
            }

            // Display package pricing
            if (packageCount > 0 && pricePerPackage > BigDecimal.ZERO) {
                // This row is shown only when packages were counted and the package price is
                // positive, so a free package adds no row.
                val factorString = " x "
                // Uses the fragment's getString, unlike the loyalty texts, which are resolved
                // through the loyaltyProgram view.
                val packageText = getString(R.string.orderpackageCost)
                val finalDishName = packageCount.toString() + factorString + packageText
                // Shows the same scaled package price that went into the day total.
                val packagePriceFormatted = finalPackagePrice.formatCurrency(appPreferences)
                val packageView =
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_ala_carte_summary_dish,
                        binding.selectedMealsContainer,
                        false,
                    )
                val dishText = packageView.findViewById<TextView>(R.id.dishText)
                val dishPriceText = packageView.findViewById<TextView>(R.id.priceText)
                dishText.text = finalDishName
                dishPriceText.text = packagePriceFormatted
                (packageView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    topMargin = if (index > 0) 8.dp else 0
                    packageView.layoutParams = this
                }
                styleProvider.styleTextViewWithMainColor(dishPriceText)
                binding.selectedMealsContainer.addView(packageView)
            }
        }
    }

    /**
     * Navigates to the information clause fragment, passing the HTML content and whether it's a PDF.
     *
     * @param isPdf Whether the content is a PDF.
     * @param htmlContent The HTML content to be displayed.
     */
    private fun navigateToInformationClauseFragment(
        isPdf: Boolean,
        htmlContent: String,
    ) {
        // Navigates with the parent fragment's controller, since this sheet is shown by a fragment
        // transaction rather than as a navigation destination. Without a parent fragment nothing
        // happens.
        this.parentFragment?.findNavController()?.safeNavigate(
            AlaCarteSelectionFragmentDirections.actionAlaCarteSelectionFragmentToInformationClauseFragment(
                htmlContent,
                isPdf,
            ),
        )
    }

    /**
     * TAG and the arguments key are shared constants for whatever shows this sheet and reads its
     * arguments.
     */
    companion object {
        const val TAG = "AlaCarteSelectionSummaryFragment"
        const val ALA_CARTE_DETAILS_SELECTION_KEY = "ALA_CARTE_DETAILS_SELECTION_KEY"

        /**
         * Stores the details in the arguments bundle so they outlive recreation of the fragment.
         * bundleOf accepts only types a Bundle can hold, so AlaCarteSelectionDetails must be one
         * of them.
         */
        fun newInstance(selectionDetails: AlaCarteSelectionDetails): AlaCarteSelectionSummaryFragment {
            return AlaCarteSelectionSummaryFragment().apply {
                arguments =
                    bundleOf(
                        ALA_CARTE_DETAILS_SELECTION_KEY to selectionDetails,
                    )
            }
        }
    }
}
