/*
 * Shows one diet's details and a button that opens its menu preview. The view model owns all
 * state. onViewCreated styles the toolbar and button and forwards their clicks to the view model.
 * It then collects uiState to render the diet and eventsFlow to navigate. Both collections run in
 * the view lifecycle scope, so they end when the view is destroyed.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChooseADietDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadiet.chooseadietdetails.ChooseADietDetailsViewModel.ChooseADietDetailsEvent
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs

@AndroidEntryPoint(Fragment::class)
class ChooseADietDetailsFragment : Hilt_ChooseADietDetailsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentChooseADietDetailsBinding::inflate)
    private val viewModel by viewModels<ChooseADietDetailsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            styleProvider.styleToolbar(toolbar)
            toolbar.setOnLeftActionClick { viewModel.onNavigateUp() }
            styleProvider.styleButtonColor(navigateToMenuPreview)
            navigateToMenuPreview.setOnClickListener { viewModel.onNavigateToMenuPreview() }
        }
        // This uses viewLifecycleOwner's scope rather than the fragment's, so rendering stops with
        // the view and does not touch a destroyed binding.
        viewModel.uiState.onEach { render(it.diet) }.launchIn(viewLifecycleOwner.lifecycleScope)
        // NavigateUp pops back. NavigateToMenuPreview opens the menu preview with the event's diet
        // id, passing null as the second argument.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                ChooseADietDetailsEvent.NavigateUp -> findNavController().navigateUp()
                is ChooseADietDetailsEvent.NavigateToMenuPreview -> findNavController().safeNavigate(
                    ChooseADietDetailsFragmentDirections.actionChooseADietDetailsFragmentToMenuPreviewFragment(
                        MenuPreviewFragmentArgs(dietId = event.dietId, null)
                    )
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun render(diet: UiChoseADiet) = with(binding) {
        dietTitle.text = diet.name
        dietDescription.text = diet.description.orEmpty()
        // The price is hidden when it is null, empty or only whitespace such as " "; the text is
        // still set, so a shown price always matches the state.
        price.isVisible = !diet.price.isNullOrBlank()
        price.text = diet.price
        navigateToMenuPreview.isVisible = diet.isMenuButtonVisible
        // lastOrNull takes the last listed square size, or null when the list is null or empty;
        // the same placeholder shows while loading and on error.
        Glide.with(dietImage)
            .load(ImageManager.mapSquareImageURL(diet.image, diet.squareSizes?.lastOrNull()))
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(dietImage)
    }
}
