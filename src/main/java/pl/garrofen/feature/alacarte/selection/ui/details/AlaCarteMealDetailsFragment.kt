/*
 * Shows one à la carte meal's details in a full-height bottom sheet: photo, title with diet tag
 * icons, description, rating, and one row per portion size. onCreateDialog hooks a show listener
 * that stretches and expands the sheet. onViewCreated registers back and close handling, starts
 * collecting the view model's uiState and eventFlow on the view lifecycle scope, then styles the
 * views. Every ui state rebuilds the content through setupMealInfo, and a SetupDishName event
 * rewrites mealTitle, which setupMealInfo also hands to setMealName. newInstance packs the meal
 * into the arguments.
 */
package pl.garrofen.feature.alacarte.selection.ui.details

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentAlaCarteMealDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDishPortionSize
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.utils.CenteredImageSpan
import pl.garrofen.utils.nullIfBlank

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class AlaCarteMealDetailsFragment : Hilt_AlaCarteMealDetailsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var alaCarteSelectionFeature: AlaCarteSelectionFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentAlaCarteMealDetailsBinding::inflate)
    private val viewModel: AlaCarteMealDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is shown, so the sheet container can be looked up by
        // id at that point.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The !! throws if the dialog layout has no design_bottom_sheet view.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet as tall as the window, and STATE_EXPANDED opens it fully
        // instead of at peek height.
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle and enabled from the start, so it takes every
        // back press only while the view exists. commitAllowingStateLoss lets the removal go
        // through even after state has been saved; a plain commit would throw.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.beginTransaction().remove(this@AlaCarteMealDetailsFragment).commitAllowingStateLoss()
            }
        })
        setupListeners()
        observeUiState()
        observeEvents()
        styleViews()
    }

    private fun setupListeners() = with(binding) {
        toolbar.setOnRightActionClick {
            parentFragmentManager.beginTransaction().remove(this@AlaCarteMealDetailsFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and never touches a dead binding.
     */
    private fun observeUiState() = viewModel.uiState
        .onEach { state ->
            binding.imageContainer.isVisible = state.meal.showDishPhotosInMenu
            setupMealInfo(state.meal)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun observeEvents() = viewModel.eventFlow
        .onEach { event ->
            when (event) {
                is AlaCarteMealDetailsViewModel.MealDetailsEvent.SetupDishName -> setupDishName(event.tagsList, event.dishName)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun styleViews() = with(binding) {
        styleProvider.styleToolbar(toolbar)
        with(ratingLayout.ratingBar) { styleProvider.styleRatingBar(this) }
        styleProvider.styleTextViewWithMainColor(ratingLayout.ratingCompanyComment)
    }

    private fun setupMealInfo(meal: UiAlaCarteMealDetails) {
        // Runs on every ui state emission, not just the first one.
        viewModel.prepareTagsList()

        if (meal.description.photo.isNullOrBlank()) {
            binding.imageContainer.apply {
                // Even while hidden, the container gets a fixed height of
                // MAXIMUM_IMAGE_PLACEHOLDER_HEIGHT dp, for example 250 dp × density 3.0 = 750 px.
                layoutParams = layoutParams.apply { height = requireContext().getPixelValue(MAXIMUM_IMAGE_PLACEHOLDER_HEIGHT) }
                isVisible = false
            }
        } else {
            binding.imageContainer.isVisible = meal.showDishPhotosInMenu
            Glide.with(binding.dietImageView)
                .load(meal.description.photo)
                .placeholder(R.drawable.placeholder_news_list)
                .fitCenter()
                .error(R.drawable.placeholder_news_list)
                .into(binding.dietImageView)
        }
        if (context != null) {
            // Only flags that are true contribute an icon, kept in the fixed order below; a vegan,
            // spicy meal passes [ic_vegan, ic_spicy], and a meal with no flags passes an empty
            // list.
            alaCarteSelectionFeature.setMealName(
                binding.root.context,
                binding.mealTitle,
                meal.description.name,
                listOfNotNull(
                    if (meal.description.eatHot) R.drawable.ic_eat_hot else null,
                    if (meal.description.eatCold) R.drawable.ic_eat_cold else null,
                    if (meal.description.glutenFree) R.drawable.ic_gluten_free else null,
                    if (meal.description.dairyFree) R.drawable.ic_dairy_free else null,
                    if (meal.description.vegetarian) R.drawable.ic_vegetarian else null,
                    if (meal.description.vegan) R.drawable.ic_vegan else null,
                    if (meal.description.fish) R.drawable.ic_fish else null,
                    if (meal.description.meat) R.drawable.ic_meat else null,
                    if (meal.description.sweet) R.drawable.ic_sweet else null,
                    if (meal.description.spicy) R.drawable.ic_spicy else null,
                    if (meal.description.chefsSpecial) R.drawable.ic_chef_special else null
                )
            )
        }

        // A rating shows the rating block read-only, with the rate button and arrow hidden. With
        // no rating, the whole block is hidden.
        meal.rating?.let { rating ->
            with(binding.ratingLayout) {
                root.isVisible = true
                rateButton.isVisible = false
                rateArrowIcon.isVisible = false
                ratingBar.rating = rating
                // The customer comment and the company reply each appear only when nullIfBlank
                // returns non-null for them.
                if (meal.comment.nullIfBlank() != null) {
                    ratingComment.isVisible = true
                    ratingComment.text = meal.comment
                } else {
                    ratingComment.isVisible = false
                }
                if (meal.reply.nullIfBlank() != null) {
                    ratingCompanyComment.isVisible = true
                    ratingCompanyComment.text = meal.reply
                } else {
                    ratingCompanyComment.isVisible = false
                }
            }
        } ?: run {
            binding.ratingLayout.root.isVisible = false
        }

        binding.toolbar.setToolbarTitle(meal.mealName)
        binding.mealDescription.text = meal.description.toSpanny(requireContext(), meal.ingredientsAllergensShowPolicy)
        setupPortionSizes(meal.description.dishPortionSizes)
    }

    private fun setupPortionSizes(dishPortionSizes: List<AlaCarteDishPortionSize>) {
        // setupMealInfo runs on every state, so old rows must be cleared or each emission would
        // add duplicates.
        binding.portionSizesContainer.removeAllViews()

        dishPortionSizes.forEachIndexed { index, dishPortionSize ->
            val portionSizeItem = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_ala_carte_portion_size_description,
                binding.portionSizesContainer,
                false
            )

            with(portionSizeItem) {
                val portionNameTextView = findViewById<TextView>(R.id.portionName)
                val priceTextView = findViewById<TextView>(R.id.priceText)
                val macroTextView = findViewById<TextView>(R.id.expandableContent)
                portionNameTextView.apply {
                    // Portion names show only when there are several portions; a single-portion
                    // dish shows just its price.
                    isVisible = dishPortionSizes.size > 1
                    text = dishPortionSize.name
                }
                styleProvider.styleTextViewWithMainColor(priceTextView)
                // The price follows the portion's delivery method, and the when must cover every
                // DeliveryMethod value.
                priceTextView.text = when (dishPortionSize.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> dishPortionSize.formattedPrice
                    DeliveryMethod.PICKUP -> dishPortionSize.formattedPickupPrice
                }
                if (dishPortionSize.macroAvailable) {
                    macroTextView.isVisible = true
                    macroTextView.text = dishPortionSize.toSpanny(requireContext())
                } else {
                    macroTextView.isVisible = false
                    // Clearing the text stops a hidden row from keeping stale macro text.
                    macroTextView.text = ""
                }
                // Inflating against portionSizesContainer with attachToRoot false yields its
                // LayoutParams type, so this cast throws if that container is not a LinearLayout.
                val customLayoutParams = layoutParams as LinearLayout.LayoutParams
                customLayoutParams.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // Rows after the first are spaced 8 dp apart; the first has no top margin.
                    topMargin = if (index > 0) 8.getDp() else 0
                }
                layoutParams = customLayoutParams
            }
            binding.portionSizesContainer.addView(portionSizeItem)
        }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise each tag adds a space and an empty
     * string carrying a CenteredImageSpan; for tags [ic_vegan, ic_eat_hot] that gives name, " ", a
     * vegan span of 22 × 22 dp, " ", then a hot span 22 dp wide with null height.
     */
    private fun setupDishName(tagsList: List<Int>, dishName: String) {
        context?.let { ctx ->
            binding.mealTitle.text = Spanny(dishName).apply {
                tagsList.forEach { iconResId ->
                    append(" ")
                    append(
                        "",
                        CenteredImageSpan(
                            ctx,
                            iconResId,
                            customWidth = MEAL_TAG_SIZE.getDp(),
                            customHeight = if (iconResId == R.drawable.ic_eat_hot || iconResId == R.drawable.ic_eat_cold) null else MEAL_TAG_SIZE.getDp()
                        )
                    )
                }
            }
        }
    }

    /**
     * The argument is used directly as a dp number, not looked up as a dimension resource, so 250
     * turns into 250 × displayMetrics.density pixels, truncated to Int.
     */
    private fun Context.getPixelValue(dimenId: Int): Int {
        val resources: Resources = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    companion object {
        const val MEAL_DETAILS_ARG = "ALA_CARTE_MEAL_DETAILS_ARG"
        const val TAG = "AlaCarteMealDetailsFragment"
        /**
         * Tag icon size in dp, converted with getDp when the spans are built.
         */
        const val MEAL_TAG_SIZE = 22
        private const val MAXIMUM_IMAGE_PLACEHOLDER_HEIGHT = 250

        /**
         * bundleOf throws IllegalArgumentException unless UiAlaCarteMealDetails is a type a Bundle
         * can hold, such as Parcelable or Serializable.
         */
        fun newInstance(mealDetails: UiAlaCarteMealDetails) = AlaCarteMealDetailsFragment().apply {
            arguments = bundleOf(MEAL_DETAILS_ARG to mealDetails)
        }
    }
}
