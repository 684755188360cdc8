/*
 * Shows a pickup point's note and opening hours taken from the navigation arguments, hiding each
 * section whose text is blank, and styles the toolbar so its right action navigates back up.
 */
package pl.garrofen.feature.pickuppointdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentPickupPointDetailsBinding
import pl.garrofen.extensions.viewBinding

/**
 * Hilt injects styleProvider through the generated Hilt_ base class before the view is created, so
 * setupToolbar can use it in onViewCreated.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PickupPointDetailsFragment : Hilt_PickupPointDetailsFragment() {
    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentPickupPointDetailsBinding::inflate)
    /**
     * Parsed once on first access; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: PickupPointDetailsFragmentArgs by lazy { PickupPointDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        setupToolbar()
    }

    private fun setupUi() {
        hideEmptyViews()
        // Visibility is already set by hideEmptyViews, so a blank note is still passed in but
        // stays hidden.
        binding.note.setContent(args.note)
        binding.openingHoursHeader.text =
            getString(R.string.textWithColon, getString(R.string.globalopenHours))
        binding.openingHours.text = args.openingHours
    }

    private fun setupToolbar() {
        styleProvider.styleToolbar(binding.toolbar)
        binding.toolbar.setOnRightActionClick {
            findNavController().navigateUp()
        }
    }

    private fun hideEmptyViews() {
        binding.note.isVisible = args.note.isNotBlank()
        // Header and hours both depend on openingHours, so the header never shows without hours; a
        // whitespace-only string also counts as blank.
        binding.openingHoursHeader.isVisible = args.openingHours.isNotBlank()
        binding.openingHours.isVisible = args.openingHours.isNotBlank()
    }
}
