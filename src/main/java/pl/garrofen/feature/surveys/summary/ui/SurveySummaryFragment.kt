/*
 * Shows the outcome of a survey submission. In onViewCreated, the answered form is built from the
 * injected questions view model and handed to the summary view model. The fragment then loads the
 * logo, applies styling and starts observing surveyFetchState. Each fetch state decides which of
 * the summary layout, error view and progress bar is visible. Success and Error also log a
 * poll-send analytics event, and the finish button navigates up.
 */
package pl.garrofen.feature.surveys.summary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSurveySummaryBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionsViewModel
import pl.garrofen.feature.surveys.summary.ui.model.UiAnsweredSurveyForm
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
internal class SurveySummaryFragment : Hilt_SurveySummaryFragment(), ViewLifecycleOwner {
    private val binding by viewBinding(FragmentSurveySummaryBinding::inflate)
    private val summaryViewModel: SurveySummaryViewModel by viewModels()
    @Inject
    lateinit var questionsViewModel: SurveyQuestionsViewModel
    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The form is handed over before observation starts, and this repeats each time the view
        // is recreated, since onViewCreated runs again.
        summaryViewModel.setSurveyForm(getSurveyData())
        bindUI()
        styleViews()
        observeResponseStatus()
    }

    private fun observeResponseStatus() {
        // renderFetchState runs for every emitted state, so each branch sets all three
        // visibilities itself and no earlier state leaks through.
        observeBy(summaryViewModel.surveyFetchState, ::renderFetchState)
    }

    private fun renderFetchState(state: FetchState<Unit>) {
        when (state) {
            is FetchState.Progress -> {
                binding.summaryLayout.visibility = View.GONE
                binding.summaryErrorView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
            is FetchState.Success -> {
                binding.summaryLayout.visibility = View.VISIBLE
                binding.summaryErrorView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                logPollSendEvent(FirebaseEventsResult.OK)
            }
            is FetchState.Error -> {
                // Unlike Progress, Error keeps the summary layout visible and shows the error view
                // alongside it.
                binding.summaryLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.summaryErrorView.visibility = View.VISIBLE
                logPollSendEvent(FirebaseEventsResult.ERROR)
                binding.summaryErrorView.setMessage(R.string.surveyerrorssendFailed, ErrorViewIcon.ERROR)
                // The error view already shows the send-failed message, and the cause is also
                // passed on to errorHandler.
                errorHandler.makeError(state.cause)
            }
        }
    }

    private fun logPollSendEvent(result: FirebaseEventsResult) {
        // The enum constant name is logged under the key "result", e.g. FirebaseEventsResult.OK
        // becomes "OK".
        val bundle = bundleOf("result" to result.name)
        firebaseAnalytics.logEvent(FirebaseEvents.POLL_SEND.value, bundle)
    }

    private fun bindUI() {
        // The same placeholder drawable is used while loading and on load failure, so a missing
        // logo looks identical to one still loading.
        Glide.with(binding.companyLogoImageView)
            .load(summaryViewModel.getCompanyLogo())
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .centerInside()
            .into(binding.companyLogoImageView)
        setupButtonClickListener()
    }

    private fun setupButtonClickListener() {
        binding.finishButton.setOnClickListener {
            navigateUp()
        }
    }

    // Builds the answered form from the shared questions view model.
    private fun getSurveyData(): UiAnsweredSurveyForm {
        // Pairs the survey id with the answered questions in that order, as the
        // UiAnsweredSurveyForm constructor receives them.
        return UiAnsweredSurveyForm(
            questionsViewModel.getSurveyId(),
            questionsViewModel.getAnsweredQuestions()
        )
    }

    private fun styleViews() {
        styleProvider.styleButtonColor(binding.finishButton)
        styleProvider.styleLargeIcon(binding.summaryIconBackground)
        styleProvider.styleProgressBar(binding.progressBar)
    }

    private fun navigateUp() {
        // Pops to the previous destination in the navigation graph instead of opening a new one.
        findNavController().navigateUp()
    }

}
