/*
 * Shows a list of diet owners and returns the one the user picks to the previous screen, then
 * navigates up. onViewCreated sets up the toolbar, recycler and styling. It then subscribes to the
 * view model's dietOwners and saveResultAndNavigateUp streams and listens for an owner created on
 * the add screen. Only after all that does it pass the navigation args to the view model. A tap in
 * the adapter goes to viewModel.onDietOwnerSelected, and the view model decides when to emit the
 * owner to be saved.
 */
package pl.garrofen.feature.selectdietowner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSelectDietOwnerBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.selectdietowner.ui.adapter.SelectableDietOwnersAdapter
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectDietOwnerFragment : Hilt_SelectDietOwnerFragment(), ViewLifecycleOwner {

    companion object {

        /**
         * The calling screen registers a listener under this key. The chosen owner is in the
         * bundle under RESULT_SELECTED_DIET_OWNER_KEY.
         */
        const val RESULT_KEY = "SelectDietOwnerFragment_ResultKey"
        const val RESULT_SELECTED_DIET_OWNER_KEY = "SelectDietOwnerFragment_ResultSelectedDietOwnerKey"
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentSelectDietOwnerBinding::inflate)

    private val args: SelectDietOwnerFragmentArgs by navArgs()

    private val viewModel by viewModels<SelectDietOwnerViewModel>()

    /**
     * Built lazily, on first use in onViewCreated, so that field injection has already set
     * styleProvider.
     */
    private val usersAdapter by lazy {
        SelectableDietOwnersAdapter(
            styleProvider,
            viewModel::onDietOwnerSelected
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUsersRecycler()
        styleViews()
        observeViewModel()
        observeAddDietOwnerResult()
        // Runs after every observer and the add-result listener are registered.
        viewModel.onViewCreated(args)
    }

    private fun observeAddDietOwnerResult() {
        // These literal keys must match the ones the add screen uses when it sets its result. If
        // the key is absent, getParcelable yields null, and that null is passed to the view model
        // unchanged.
        setFragmentResultListener("AddDietOwnerFragment_ResultKey") { _, bundle ->
            val addedDietOwner = bundle.getParcelable<UiDietOwner>("AddDietOwnerFragment_ResultDietOwnerKey")
            viewModel.onDietOwnerAdded(addedDietOwner)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            observeBy(dietOwners, usersAdapter::submitList)
            observeBy(saveResultAndNavigateUp, ::saveResultAndNavigateUp)
        }
    }

    /**
     * The result is set before navigateUp. The previous screen's listener then receives it once
     * that screen is started again.
     */
    private fun saveResultAndNavigateUp(dietOwner: UiDietOwner) {
        setFragmentResult(
            RESULT_KEY,
            bundleOf(RESULT_SELECTED_DIET_OWNER_KEY to dietOwner)
        )
        findNavController().navigateUp()
    }

    private fun setupToolbar() {
        // The left action leaves without setting any result, so the caller's listener is not
        // invoked.
        binding.toolbar.setOnLeftActionClick { findNavController().navigateUp() }
        binding.toolbar.setOnRightActionClick { navigateToAddDietOwner() }
    }

    private fun navigateToAddDietOwner() {
        val direction = SelectDietOwnerFragmentDirections.actionSelectDietOwnerFragmentToAddDietOwnerFragment()
        findNavController().safeNavigate(direction)
    }

    private fun setupUsersRecycler() {
        binding.usersRecycler.adapter = usersAdapter
    }

    private fun styleViews() {
        with(styleProvider) {
            // Only the toolbar is styled here. Row styling is handled by the adapter through the
            // same styleProvider.
            styleToolbar(binding.toolbar)
        }
    }
}
