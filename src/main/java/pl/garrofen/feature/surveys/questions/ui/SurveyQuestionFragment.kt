/*
 * Shows one survey question, picked by the questionNumber navigation argument from the survey the
 * view model has already fetched, and records its answer. onViewCreated first resolves the survey
 * and the matching question, and goes to the surveys list with an error if either is missing. It
 * then styles the views and sets up the toolbar, the next button and the list. The adapter's items
 * hold the answer state, which the radio listener writes and the checked-item getters read. The
 * next button turns that state into a UiAnsweredQuestion, passes it to the view model, and opens
 * the next question or the summary.
 */
package pl.garrofen.feature.surveys.questions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSurveysQuestionBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.questions.ui.adapter.QuestionsAdapter
import pl.garrofen.feature.surveys.questions.ui.model.QuestionType
import pl.garrofen.feature.surveys.questions.ui.model.UiAnsweredQuestion
import pl.garrofen.feature.surveys.questions.ui.model.UiQuestion
import pl.garrofen.feature.surveys.questions.ui.model.UiSurvey
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionInput
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionMultiChoice
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionSingleChoice
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionTitle
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

@AndroidEntryPoint(Fragment::class)
class SurveyQuestionFragment : Hilt_SurveyQuestionFragment(), ViewLifecycleOwner {

    /**
     * Holds the questions fetch state and collects the answered questions; it is read before use
     * in onViewCreated.
     */
    @Inject
    lateinit var viewModel: SurveyQuestionsViewModel

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding: FragmentSurveysQuestionBinding by viewBinding(
        bindingProducer = FragmentSurveysQuestionBinding::inflate,
    )

    /**
     * Built lazily so the injected styleProvider is set before first use; this one adapter
     * instance is also what the answer getters read.
     */
    private val questionsAdapter: QuestionsAdapter by lazy {
        QuestionsAdapter(
            styleProvider = styleProvider,
            onRadioSelectedChangeListener = ::onRadioSelectedChangeListener,
        )
    }

    /**
     * Read once from the fragment arguments and used both to find the question in the survey and
     * to choose the next destination.
     */
    private val questionNumber: Int by lazy {
        val fromBundle = SurveyQuestionFragmentArgs.fromBundle(requireArguments())
        fromBundle.questionNumber
    }

    /**
     * Set only by getSurvey and getCurrentQuestion; onViewCreated checks isInitialized before use,
     * because reading an unset lateinit property throws.
     */
    private lateinit var survey: UiSurvey
    private lateinit var currentQuestion: UiQuestion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        getSurvey()
        // If the fetch did not succeed, getSurvey has already navigated away and left survey
        // unset, so setup stops here.
        if (!::survey.isInitialized) return
        getCurrentQuestion()
        if (!::currentQuestion.isInitialized) return
        styleViews()
        setupToolbar(
            questionsQuantity = survey.questionsQuantity,
        )
        setupNextQuestionButtonClick(
            questionType = currentQuestion.type,
            questionsQuantity = survey.questionsQuantity,
        )
        setupRecyclerView(currentQuestion)
        viewModel.logSurveyDetailsEvents()
    }

    private fun getSurvey() {
        // Reads the current value once, without observing it, so the fetch has to have finished
        // before this screen opens.
        val questionsFetchState = viewModel.questionsFetchState.value
        if (questionsFetchState is FetchState.Success) {
            survey = questionsFetchState.result
        } else {
            makeErrorAndNavigateUp()
        }
    }

    private fun getCurrentQuestion() {
        // Matches on questionNumber rather than list position, so the order of the list does not
        // matter; with duplicate numbers the first match wins.
        survey
            .questions
            .firstOrNull { it.questionNumber == questionNumber }
            ?.let { currentQuestion = it }
            ?: run {
                makeErrorAndNavigateUp()
            }
    }

    private fun setupRecyclerView(currentQuestion: UiQuestion) {
        with(binding.questionRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter's current items are passed in so that rows with the same answer id keep
            // their checked flag when the list is rebuilt.
            questionsAdapter.items = getDelegatesList(currentQuestion, questionsAdapter.items)
            adapter = questionsAdapter
        }
    }

    private fun setupNextQuestionButtonClick(
        questionType: QuestionType,
        questionsQuantity: Int,
    ) {
        binding.nextButton.setOnClickListener {
            // Stays empty for choice questions, so for them only the list of ids decides whether
            // an answer was given.
            var answerTitle: String = ""
            val checkedRadioButtonsIds: List<Int> = when (questionType) {
                QuestionType.SINGLE_CHOICE -> getCheckedRadioButton()
                QuestionType.MULTI_CHOICE -> getSelectedCheckBoxes()
                QuestionType.TEXT_ANSWER -> {
                    answerTitle = getEditTextContent()
                    emptyList()
                }
            }

            // The error shows only when there is neither text nor a selected id. For example, an
            // empty text answer or a multi-choice question with nothing ticked stops here, and
            // nothing is saved.
            if (!answerTitle.isNotEmpty() && checkedRadioButtonsIds.isEmpty()) {
                binding.errorTextView.visibility = View.VISIBLE
                return@setOnClickListener
            }

            viewModel.addAnsweredQuestion(
                UiAnsweredQuestion(
                    questionId = currentQuestion.questionId,
                    type = questionType,
                    textAnswer = answerTitle,
                    answerIds = checkedRadioButtonsIds,
                )
            )
            navigateToNextScreen(questionsQuantity)
        }
    }

    /**
     * Builds a title row followed by one row per answer for choice types, or one input row for a
     * text question. A row starts checked only if oldItems has a checked row of the same type with
     * the same answer id. For example, answers 7 and 9, with old row 9 checked, give: title, 7
     * unchecked, 9 checked.
     */
    private fun getDelegatesList(currentQuestion: UiQuestion, oldItems: List<UiQuestionsItem>): List<UiQuestionsItem> {
        return mutableListOf<UiQuestionsItem>(UiQuestionTitle(currentQuestion.title)).also {
            when (currentQuestion.type) {
                QuestionType.SINGLE_CHOICE -> {
                    it.addAll(
                        currentQuestion.answers.map { answer ->
                            val isSelected = oldItems
                                .filterIsInstance<UiQuestionSingleChoice>()
                                .firstOrNull { it.id == answer.answerId }
                                ?.isChecked ?: false
                            UiQuestionSingleChoice(
                                id = answer.answerId,
                                text = answer.text,
                                isChecked = isSelected,
                            )
                        }
                    )
                }
                QuestionType.MULTI_CHOICE -> {
                    it.addAll(
                        currentQuestion.answers.map { answer ->
                            val isSelected = oldItems
                                .filterIsInstance<UiQuestionMultiChoice>()
                                .firstOrNull { it.id == answer.answerId }
                                ?.isChecked ?: false
                            UiQuestionMultiChoice(
                                id = answer.answerId,
                                text = answer.text,
                                isChecked = isSelected,
                            )
                        }
                    )
                }
                QuestionType.TEXT_ANSWER -> it.add(UiQuestionInput())
            }
        }
    }

    /**
     * Keeps the radio rows exclusive. Each single-choice row is set checked only when it equals
     * the tapped item, then the whole list is redrawn.
     */
    private fun onRadioSelectedChangeListener(item: UiQuestionSingleChoice) {
        questionsAdapter.items
            .filterIsInstance<UiQuestionSingleChoice>()
            .forEach {
                it.isChecked = it == item
            }
        questionsAdapter.notifyDataSetChanged()
    }

    /**
     * Returns at most one id, as long as single-choice rows are changed only through
     * onRadioSelectedChangeListener.
     */
    private fun getCheckedRadioButton(): List<Int> {
        return questionsAdapter.items
            .filterIsInstance<UiQuestionSingleChoice>()
            .filter { it.isChecked }
            .map { it.id }
    }

    private fun getSelectedCheckBoxes(): List<Int> {
        return questionsAdapter.items
            .filterIsInstance<UiQuestionMultiChoice>()
            .filter { it.isChecked }
            .map { it.id }
    }

    /**
     * Takes the first input row that has a non-empty answer, or an empty string if there is none.
     */
    private fun getEditTextContent(): String {
        return questionsAdapter.items
            .filterIsInstance<UiQuestionInput>()
            .map { it.answer }
            .firstOrNull { it.isNullOrEmpty().not() }
            .orEmpty()
    }

    private fun setupToolbar(
        questionsQuantity: Int,
    ) {
        binding.toolbar.apply {
            setToolbarTitle(
                getString(
                    R.string.surveyquestionNumber,
                    questionNumber,
                    questionsQuantity,
                )
            )
            // Hides the soft keyboard, then goes back to the previous destination.
            setOnLeftActionClick {
                this@SurveyQuestionFragment.hideSoftKeyboard()
                navigationUp()
            }
        }
    }

    private fun navigationUp() {
        findNavController().navigateUp()
    }

    private fun navigateToNextScreen(questionQuantity: Int) {
        // The question whose number equals questionsQuantity leads to the summary. For example,
        // with 5 questions, number 5 opens the summary and number 3 opens question 4.
        if (questionQuantity == questionNumber) {
            navigateSummary()
        } else {
            navigationNextQuestion()
        }
    }

    private fun makeErrorAndNavigateUp() {
        // Reports a plain Throwable through the error handler, then goes to the surveys list
        // rather than just navigating up.
        errorHandler.makeError(Throwable())
        navigateToSurveysList()
    }

    private fun navigationNextQuestion() {
        // Opens this same screen again, passing questionNumber plus one as its argument.
        findNavController()
            .safeNavigate(
                directions = SurveyQuestionFragmentDirections.actionSurveyQuestionFragmentSelf(questionNumber + 1),
            )
    }

    private fun navigateSummary() {
        findNavController()
            .safeNavigate(
                directions = SurveyQuestionFragmentDirections.actionSurveyQuestionFragmentToSurveySummaryFragment(),
            )
    }

    private fun navigateToSurveysList() {
        findNavController()
            .safeNavigate(
                directions = SurveyQuestionFragmentDirections.actionSurveyQuestionFragmentToSurveysListFragment(),
            )
    }

    private fun styleViews() {
        // Applies the provider's styling to the toolbar and the next button after both views are
        // bound.
        with(styleProvider) {
            styleToolbar(binding.toolbar)
            styleButtonColor(binding.nextButton)
        }
    }
}
