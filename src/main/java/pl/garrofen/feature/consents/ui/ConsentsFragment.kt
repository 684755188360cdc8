/*
 * Shows a consent screen as a list of logo, agreement and confirm-button rows, drawn from the view
 * model's UI state and driven by its one-off events. onViewCreated builds the adapter, then
 * collects uiState and eventFlow in the view lifecycle scope, so both collections stop when the
 * view is destroyed. Agreement rows send checkbox clicks to the view model and link clicks to the
 * information clause screen, and the confirm row calls confirmClicked. The view model answers with
 * NavigateToHomeActivity or ShowInfoDialog, which become navigation or a popup here.
 */
package pl.garrofen.feature.consents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentConsentsBinding
import pl.garrofen.databinding.ItemConsentAgreementBinding
import pl.garrofen.databinding.ItemConsentConfirmButtonBinding
import pl.garrofen.databinding.ItemConsentLogoBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.consents.ui.ConsentsViewModel.ConsentsEvent.NavigateToHomeActivity
import pl.garrofen.feature.consents.ui.ConsentsViewModel.ConsentsEvent.ShowInfoDialog
import pl.garrofen.feature.consents.ui.adapter.ConsentAgreementViewHolder
import pl.garrofen.feature.consents.ui.adapter.ConsentConfirmButtonViewHolder
import pl.garrofen.feature.consents.ui.adapter.ConsentLogoViewHolder
import pl.garrofen.feature.consents.ui.adapter.ConsentsListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.OnFragmentInteractionListener

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConsentsFragment : Hilt_ConsentsFragment(),
    ViewLifecycleOwner,
    OnFragmentInteractionListener {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var appPreferences: AppPreferences

    private val viewModel: ConsentsViewModel by viewModels()
    /**
     * The viewBinding delegate inflates the layout; onCreateView only returns its root, so the
     * view hierarchy comes entirely from this binding.
     */
    private val binding by viewBinding(FragmentConsentsBinding::inflate)
    /**
     * Assigned only in setupRecyclerView and read by the uiState collector, so it must be set
     * before the first state arrives.
     */
    private lateinit var adapter: ConsentsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Order matters: the adapter is built before observeUiState starts calling submitList on
        // it.
        setupRecyclerView()
        observeUiState()
        observeEvents()
        styleViews()

        // Called each time the view is created, after the observers are already in place.
        viewModel.logAgreementsEvents()
    }

    private fun setupRecyclerView() {
        // If the fragment has no context, the method returns before creating or attaching the
        // adapter.
        val context = context ?: return

        adapter = ConsentsListAdapter(
            logoFactory = { parent ->
                ItemConsentLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run { ConsentLogoViewHolder(this) }
            },
            agreementFactory = { parent ->
                ItemConsentAgreementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run {
                        // Each agreement row gets the fragment's context and three callbacks:
                        // checkbox clicks go to the view model, while regulation and link clicks
                        // stay in this fragment for navigation.
                        ConsentAgreementViewHolder(
                            this,
                            styleProvider,
                            context,
                            appPreferences,
                            onAgreementCheckboxClicked = viewModel::onAgreementCheckboxClicked,
                            onLoyaltyProgramRegulationsClicked = { navigateToLoyaltyProgramRegulations() },
                            onUrlClicked = ::onUrlClicked
                        )
                    }
            },
            confirmButtonFactory = { parent ->
                ItemConsentConfirmButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ConsentConfirmButtonViewHolder(
                        this,
                        styleProvider,
                        context,
                        confirmClicked = viewModel::confirmClicked
                    )
                }
            }
        )
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates are applied without the RecyclerView's default add,
        // remove and change animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun observeUiState() {
        viewModel.uiState.onEach { uiState ->
            with(binding) {
                progressBar.isVisible = uiState.isProgressbarVisible
                // Each emitted state sets both the progress bar visibility and the full list of
                // consent items.
                adapter.submitList(uiState.uiConsentsItems)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    // The when covers both event types, and each one maps to exactly one screen
                    // action.
                    NavigateToHomeActivity -> navigateToHomeActivity()
                    ShowInfoDialog -> showInfoDialog()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToLoyaltyProgramRegulations() {
        // Takes the first company document whose code is LOYALTY_PROGRAM; if no document matches,
        // the URL falls back to an empty string.
        val loyaltyProgramRegulationsUrl = appPreferences.companyStorage.documents
            .firstOrNull { it.code == DocumentType.LOYALTY_PROGRAM }
            ?.document ?: ""

        // getUrlInfo yields a nullable flag that is passed on as isPdf; when it returns null, no
        // navigation happens.
        UrlHelper.getUrlInfo(loyaltyProgramRegulationsUrl)?.let { isPdf ->
            findNavController().safeNavigate(
                ConsentsFragmentDirections.actionConsentsFragmentToInformationClauseFragment(
                    loyaltyProgramRegulationsUrl,
                    isPdf
                )
            )
        }
    }

    /**
     * Links tapped inside agreement text follow the same rule: navigation happens only when
     * getUrlInfo returns a non-null flag.
     */
    private fun onUrlClicked(url: String) {
        UrlHelper.getUrlInfo(url)?.let { isPdf ->
            navigateToInformationClauseFragment(url, isPdf)
        }
    }

    private fun navigateToInformationClauseFragment(
        url: String,
        isPdf: Boolean
    ) {
        findNavController().safeNavigate(
            ConsentsFragmentDirections.actionConsentsFragmentToInformationClauseFragment(
                url,
                isPdf
            )
        )
    }

    private fun navigateToHomeActivity() {
        findNavController().safeNavigate(ConsentsFragmentDirections.actionConsentsFragmentToHomeActivity())
    }

    private fun showInfoDialog() {
        // Popup whose title comes from the agreements string and whose message asks the user to
        // check the required boxes, tinted with the provider's main color.
        AppDialog.closeOnlyPopup(
            requireContext(),
            requireContext().getString(R.string.globalloginAgreements),
            requireContext().getString(R.string.globalerrorspleaseCheckTheRequiredBoxes),
            styleProvider.getMainColor()
        )
    }

    private fun styleViews() {
        // Only the progress bar is styled here; the list rows receive styleProvider through their
        // view holders.
        styleProvider.styleProgressBar(binding.progressBar)
    }

    /**
     * Returns false on every call from the interaction listener.
     */
    override fun backPressed(): Boolean = false
}
