/*
 * Shows one à la carte addition in a bottom-sheet dialog that opens expanded at full screen
 * height. newInstance stores the addition in the fragment's arguments. The view model's uiState
 * then fills in the image, name, description and price, and is collected only while the fragment's
 * view exists. Pressing back or tapping the toolbar's right action closes the sheet by removing
 * the fragment through the parent fragment manager.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import pl.garrofen.databinding.FragmentAlaCarteAdditionDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

/**
 * The generated Hilt base class extends BottomSheetDialogFragment and injects the lateinit fields
 * below when the fragment attaches, so they are set before any view code runs.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class AlaCarteAdditionDetailsFragment : Hilt_AlaCarteAdditionDetailsFragment(), ViewLifecycleOwner {
    companion object {
        const val ALA_CARTE_ADDITION_DETAILS_ARG = "ALA_CARTE_ADDITION_DETAILS_ARG"
        const val TAG = "AlaCarteMealDetailsFragment"

        fun newInstance(addition: UiAlaCarteAddition) : AlaCarteAdditionDetailsFragment{
            val fragment = AlaCarteAdditionDetailsFragment()
            // bundleOf throws IllegalArgumentException unless UiAlaCarteAddition is a type a
            // Bundle can hold, such as Parcelable or Serializable.
            fragment.arguments = bundleOf(ALA_CARTE_ADDITION_DETAILS_ARG to addition)
            return fragment
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentAlaCarteAdditionDetailsBinding::inflate)
    private val viewModel by viewModels<AlaCarteAdditionDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The design_bottom_sheet container can only be looked up reliably once the dialog is
            // showing, which is why resizing waits for the show listener.
            setOnShowListener { dialogInterface ->
                setupFullHeight(dialogInterface as BottomSheetDialog)
            }
        }
    }

    // Stretches the bottom sheet to full height and opens it expanded
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The double-bang throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The params are assigned back so the view requests a layout pass with the new height.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view lifecycle, so it is removed in onDestroyView. Because
        // it is created enabled, it handles back before the activity does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // commitAllowingStateLoss avoids an IllegalStateException when state is
                    // already saved, but the removal is then not recorded if that state is
                    // restored.
                    parentFragmentManager.beginTransaction().remove(this@AlaCarteAdditionDetailsFragment)
                        .commitAllowingStateLoss()
                }
            }
        )

        setupListeners()
        observeUiState()
        observeEvents()
        styleViews()
    }

    private fun setupListeners(){
        binding.toolbar.setOnRightActionClick {
            parentFragmentManager.beginTransaction().remove(this@AlaCarteAdditionDetailsFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun observeUiState(){
        // launchIn on the view lifecycle scope cancels collection at onDestroyView, but emissions
        // are still handled while the fragment is stopped.
        viewModel.uiState.onEach {
            // setupAdditionInfo then sets the same visibility again from the resolved URL, so that
            // URL decides the final state.
            binding.imageContainer.isVisible = it.addition.image?.squareImage != null
            setupAdditionInfo(it.addition)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents(){
        viewModel.eventFlow.onEach {

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleViews(){
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleTextViewWithMainColor(binding.additionPrice)
    }

    private fun setupAdditionInfo(addition: UiAlaCarteAddition){
        val imageUrl =
            ImageManager.mapSquareImageURL(addition.image?.squareImage,
                addition.image?.squareSizes?.lastOrNull())
        if(!imageUrl.isNullOrBlank()) {
            binding.imageContainer.visibility = View.VISIBLE
            Glide.with(binding.dietImageView)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_news_list)
                .fitCenter()
                .error(R.drawable.placeholder_news_list)
                .into(binding.dietImageView)
        } else {
            binding.imageContainer.visibility = View.GONE
        }

        binding.additionName.setText(addition.name)
        // A null description is shown as empty content rather than skipped.
        binding.webView.setContent(addition.description ?: "")
        binding.additionPrice.setText(addition.price.formatCurrency(appPreferences))
    }
}
