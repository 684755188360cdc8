/*
 * Shows the outcome of a BMR calculation for the form data passed in the navigation arguments. The
 * fragment hands that form to BmrFactorViewModel, observes its fetch state and shows one of a
 * progress bar, a result scroll view or an error view. A successful result fills two calorie
 * values and a disclaimer. Success and error each log a calories-calculator analytics event
 * carrying the outcome. The toolbar's right action and the back press finish the host activity,
 * while the calculate-again text and its arrow only navigate up.
 */
package pl.garrofen.feature.bmrcalculator.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentBmrResultBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm
import pl.garrofen.feature.bmrcalculator.result.ui.model.UiBmrFactor
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.OnFragmentInteractionListener
import pl.garrofen.utils.WebViewHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class BmrResultFragment : Hilt_BmrResultFragment(), ViewLifecycleOwner, OnFragmentInteractionListener {

    private val viewModel: BmrFactorViewModel by viewModels()
    private val binding: FragmentBmrResultBinding by viewBinding(FragmentBmrResultBinding::inflate)

    /**
     * Lazy, so the arguments are read on first use in onViewCreated; requireArguments throws if
     * the fragment was created without arguments.
     */
    private val formData: UiBmrRequestForm by lazy {
        BmrResultFragmentArgs.fromBundle(requireArguments()).formData
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The layout comes from the viewBinding delegate, so container and savedInstanceState are not
     * used here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Form data is pushed before the state is observed and again on every view creation, for
        // example after the view is recreated when returning from the back stack.
        viewModel.setFormData(formData)
        setupToolbar()
        styleViews()
        observeBmrFetchState()
        setupCalculateAgainButton()
    }

    private fun observeBmrFetchState() {
        observeBy(viewModel.bmrFetchState, ::renderBmrFetchState)
    }

    /**
     * Each branch leaves exactly one of the scroll view, the error view and the progress bar
     * visible.
     */
    private fun renderBmrFetchState(fetchState: FetchState<UiBmrFactor>) {
        with(binding) {
            when (fetchState) {
                is FetchState.Progress -> {
                    bmrResultScrollView.isVisible = false
                    bmrErrorView.isVisible = false
                    progressBar.isVisible = true
                }

                is FetchState.Success -> {
                    bmrResultScrollView.isVisible = true
                    bmrErrorView.isVisible = false
                    progressBar.isVisible = false
                    // An event is logged each time a Success state is rendered, not once per
                    // calculation.
                    logCaloriesCalculatorEvent(FirebaseEventsResult.OK)
                    bindUI(fetchState.result)
                }

                is FetchState.Error -> {
                    bmrResultScrollView.isVisible = false
                    progressBar.isVisible = false
                    logCaloriesCalculatorEvent(FirebaseEventsResult.ERROR)
                    bmrErrorView.apply {
                        isVisible = true
                        setMessage(R.string.calculatorerrorsbmrCalculation, ErrorViewIcon.ERROR)
                    }
                    // The cause also goes to the shared error handler after the inline error view
                    // is shown.
                    errorHandler.makeError(fetchState.cause)
                }
            }
        }
    }

    private fun logCaloriesCalculatorEvent(result: FirebaseEventsResult) {
        val params = Bundle().apply {
            // The outcome is sent as the enum constant name under the key "result", for example
            // "OK" or "ERROR".
            putString("result", result.name)
        }
        firebaseAnalytics.logEvent(
            FirebaseEvents.CALORIES_CALCULATOR.value,
            params,
        )
    }

    private fun bindUI(factor: UiBmrFactor) {
        with(binding) {
            // Both rates use the same format resource and differ only in the value passed.
            ppmCaloriesTextView.text = getString(R.string.calculatorbmrResult, factor.ppmRate)
            cpmCaloriesTextView.text = getString(R.string.calculatorbmrResult, factor.cpmRate)
            // A new disclaimer data source is built from the current context on every successful
            // render.
            bmrResultDisclaimer.text = BmrDisclaimersDataSource(requireContext()).populateDisclaimerTextView()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnRightActionClick { endActivity() }
    }

    private fun styleViews() {
        with(binding) {
            toolbar.apply(styleProvider::styleToolbar)

            styleProvider.styleProgressBar(progressBar)

            styleProvider.styleDividerView(viewDivider1)
            styleProvider.styleDividerView(viewDivider2)
            styleProvider.styleTextViewWithMainColor(ppmCaloriesTextView)
            styleProvider.styleTextViewWithMainColor(cpmCaloriesTextView)
            styleProvider.styleTextViewWithMainColor(calculateAgain)
            webViewHelperFeature.setBottomInfoBackground(bmrResultDisclaimer)
            arrowImageView.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_arrow_next))
        }
    }

    /**
     * The text and the arrow share one action, so either one returns to the previous destination
     * in the navigation graph.
     */
    private fun setupCalculateAgainButton() {
        with(binding) {
            calculateAgain.setOnClickListener {
                navigateUp()
            }
            arrowImageView.setOnClickListener {
                navigateUp()
            }
        }
    }

    /**
     * Closes the host activity and returns false; what false tells the caller is decided by
     * OnFragmentInteractionListener.
     */
    override fun backPressed(): Boolean {
        endActivity()
        return false
    }

    /**
     * Ends the whole host activity rather than popping this destination as navigateUp does.
     */
    private fun endActivity() {
        requireActivity().finish()
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }
}
