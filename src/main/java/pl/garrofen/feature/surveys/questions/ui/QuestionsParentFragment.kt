/*
 * Loads a survey by the id in this screen's navigation arguments and, once it is loaded, moves on
 * to the survey's first question. onViewCreated hands the id to the injected view model, styles
 * the progress bar and then observes the view model's fetch state. A progress state shows the bar.
 * Success hides the bar and navigates to the question screen. An error hides the bar, leaves this
 * screen and passes the cause to errorHandler.
 */
package pl.garrofen.feature.surveys.questions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSurveysQuestionsParentBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.questions.ui.model.UiSurvey

@AndroidEntryPoint(Fragment::class)
class QuestionsParentFragment : Hilt_QuestionsParentFragment(), ViewLifecycleOwner {

    private val binding: FragmentSurveysQuestionsParentBinding by viewBinding(
        FragmentSurveysQuestionsParentBinding::inflate
    )

    @Inject
    lateinit var viewModel: SurveyQuestionsViewModel

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Read on first use; requireArguments throws IllegalStateException if the fragment has no
     * arguments.
     */
    private val surveyId: Int by lazy { QuestionsParentFragmentArgs.fromBundle(requireArguments()).surveyId }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated by the viewBinding delegate, so the inflater parameter is not
        // used here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setSurveyId(surveyId)
        styleViews()
        observeQuestionsFetchState()
    }

    private fun observeQuestionsFetchState() {
        observeBy(viewModel.questionsFetchState, ::renderQuestionsFetchState)
    }

    private fun renderQuestionsFetchState(state: FetchState<UiSurvey>) = with(binding) {
        when (state) {
            is FetchState.Progress -> progressBar.visibility = View.VISIBLE
            is FetchState.Success -> {
                progressBar.visibility = View.GONE
                findNavController().safeNavigate(
                    QuestionsParentFragmentDirections.actionQuestionsParentFragmentToSurveyQuestionFragment(
                        state.result.questions.first().questionNumber
                    )
                )
            }
            is FetchState.Error -> {
                progressBar.visibility = View.GONE
                // The screen is left before the cause is handed to errorHandler.
                navigateUp()
                errorHandler.makeError(state.cause)
            }
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun styleViews() {
        styleProvider.styleProgressBar(binding.progressBar)
    }
}
