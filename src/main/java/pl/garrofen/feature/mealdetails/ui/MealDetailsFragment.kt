/*
 * Shows one meal's details. The view model's UI state sets the image container's visibility, loads
 * the photo and fills the description. Each state also asks the view model to prepare tag icons
 * for the dish name, and those come back on a separate event flow, so both flows must be
 * collected. Both are collected in the view lifecycle scope, so they stop when the view is
 * destroyed.
 */
package pl.garrofen.feature.mealdetails.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentMealDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.utils.CenteredImageSpan

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MealDetailsFragment : Hilt_MealDetailsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentMealDetailsBinding::inflate)
    private val viewModel: MealDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeUiState()
        observeEvents()
        styleViews()
    }

    private fun setupListeners() {
        // The toolbar's right action closes the screen by navigating up instead of doing an
        // in-place action.
        binding.toolbar.setOnRightActionClick {
            findNavController().navigateUp()
        }
    }

    private fun observeUiState() {
        viewModel.uiState.onEach { state ->
            binding.imageContainer.isVisible = state.meal.showDishPhotosInMenu
            setupMealInfo(state.meal)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is MealDetailsViewModel.MealDetailsEvent.SetupDishName -> setupDishName(
                    event.tagsList,
                    event.dishName
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    private fun setupMealInfo(meal: UiMealDetails) {
        val dishName = meal.description.dishName
        // This call returns nothing here; the tags come back as a SetupDishName event, which
        // observeEvents passes to setupDishName.
        viewModel.prepareTagsList(dishName)

        val photo = meal.description.photo.orEmpty()
        // With no photo, the container gets a fixed height so the placeholder has a set size; for
        // example, 250 dp at density 2.0 gives 500 px.
        if (photo.isEmpty()) {
            val params = binding.imageContainer.layoutParams
            params.height = getPixelValue(requireContext(), MAXIMUM_IMAGE_PLACEHOLDER_HEIGHT)
            binding.imageContainer.layoutParams = params
        }
        // The same placeholder drawable shows while loading and again if loading fails.
        Glide.with(binding.dietImageView)
            .load(photo)
            .placeholder(R.drawable.placeholder_news_list)
            .fitCenter()
            .error(R.drawable.placeholder_news_list)
            .into(binding.dietImageView)

        // If the fragment has no context, the description is skipped for this state.
        context?.let { context ->
            binding.mealDescription.text = meal.description.toSpanny(
                context,
                meal.ingredientsAllergensShowPolicy,
            )
        }
    }

    private fun setupDishName(tagsList: List<Int>, dishName: String) {
        context?.let { context ->
            binding.name.text = Spanny(dishName).apply {
                // Each entry is a drawable resource id placed after a space through
                // CenteredImageSpan, so two tags give the name, a space, an icon, a space and an
                // icon.
                tagsList.forEach { drawable ->
                    append(" ")
                    append(
                        "",
                        CenteredImageSpan(context, drawable)
                    )
                }
            }
        }
    }

    // Converts a dp value to pixels.
    private fun getPixelValue(context: Context, dimenId: Int): Int {
        // toInt drops the fraction, so 250 dp at density 1.33 gives 332.5 px, which becomes 332.
        val resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    companion object {
        /**
         * This value is in dp, not a resource id, and getPixelValue converts it before it is used
         * as the container height.
         */
        private const val MAXIMUM_IMAGE_PLACEHOLDER_HEIGHT = 250
    }
}
