/*
 * Shows the diet owners as a list and opens the exclusions editor for the owner that is tapped.
 * When the view is created, the toolbar is wired and styled, the recycler is given the adapter,
 * and then the view model's owner list is observed into that adapter. A tap on a row goes through
 * the adapter's callback to a navigation action that carries the tapped owner.
 */
package pl.garrofen.feature.exclusionsdietowners.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentExclusionsDietOwnersBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.exclusionsdietowners.ui.adapter.DietOwnersAdapter
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
internal class ExclusionsDietOwnersFragment : Hilt_ExclusionsDietOwnersFragment(),
    ViewLifecycleOwner {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentExclusionsDietOwnersBinding::inflate)
    private val viewModel: ExclusionsDietOwnersViewModel by viewModels()
    /**
     * The adapter is created lazily and only once per fragment instance, so a recreated view
     * reuses it. Its click callback hands the tapped owner to navigateToExclusions.
     */
    private val usersAdapter by lazy { DietOwnersAdapter(::navigateToExclusions) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUsersRecycler()
        styleViews()
        // Observation starts last, after the adapter is already attached to the recycler, so the
        // first submitted list has somewhere to render.
        observeUsers()
    }

    private fun observeUsers() {
        // Each emitted owner list is passed to submitList.
        observeBy(viewModel.dietOwners, usersAdapter::submitList)
    }

    private fun setupToolbar() {
        // The left toolbar action finishes the whole activity instead of popping the back stack,
        // because this list is the graph's start destination whenever it is shown.
        binding.toolbar.setOnLeftActionClick { requireActivity().finish() }
    }

    private fun setupUsersRecycler() {
        binding.usersRecycler.adapter = usersAdapter
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    private fun navigateToExclusions(user: UiDietOwner) {
        // The generated action passes the tapped owner as the edit screen's "user" argument.
        findNavController().safeNavigate(
            ExclusionsDietOwnersFragmentDirections
                .actionExclusionsDietOwnersFragmentToEditExclusionsFragment(user)
        )
    }
}
