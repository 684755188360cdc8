/*
 * Shows the list of surveys from SurveysListViewModel and sends the user to the questions screen
 * for a tapped survey. When the view is created, it clears the injected SurveyQuestionsViewModel,
 * asks the list view model to refresh, and wires up the toolbar, swipe-to-refresh, list and
 * styling. It then passes every FetchState emitted by surveysListFetchState to renderFetchState.
 * That method decides whether the progress bar, the list or the error view is shown.
 * Pull-to-refresh calls the same refresh() again.
 */
package pl.garrofen.feature.surveys.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSurveysListBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.list.ui.adapter.SurveysAdapter
import pl.garrofen.feature.surveys.list.ui.model.UiSurveyItem
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionsViewModel
import pl.garrofen.utils.decorator.SimpleLinearDecorator

@AndroidEntryPoint(Fragment::class)
class SurveysListFragment : Hilt_SurveysListFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * This comes from field injection, not from viewModels(). onViewCreated clears it each time
     * this view is created.
     */
    @Inject
    lateinit var surveyQuestionViewModel: SurveyQuestionsViewModel

    private val binding by viewBinding<FragmentSurveysListBinding>(FragmentSurveysListBinding::inflate)

    private val surveysListViewModel by viewModels<SurveysListViewModel>()

    /**
     * It is lazy so that it is built only after injection has set styleProvider. The first access
     * happens in setupRecyclerView. Item clicks go to onItemClickListener.
     */
    private val listAdapter by lazy { SurveysAdapter(::onItemClickListener, styleProvider) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The questions state is cleared and a refresh is requested before the observer is
        // attached in observeSurveysFetchState.
        with (surveyQuestionViewModel) {
            clear()
        }
        with(surveysListViewModel) {
            refresh()
        }
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        styleViews()
        observeSurveysFetchState()
        surveysListViewModel.logSurveysEvents()
    }

    private fun observeSurveysFetchState() {
        observeBy(surveysListViewModel.surveysListFetchState, ::renderFetchState)
    }

    /**
     * Each branch sets the visibility of the progress bar, the list and the error view together,
     * so the screen never shows a mix left over from an earlier state.
     */
    private fun renderFetchState(state: FetchState<List<UiSurveyItem>>) = with(binding){
        when(state){
            is FetchState.Success -> {
                progressBar.isVisible = false
                with(state.result){
                    // A successful fetch that returns zero surveys uses the error view with the
                    // empty-list icon instead of showing an empty list.
                    if (isEmpty()){
                        surveysListRecyclerView.isVisible = false
                        surveysListErrorView.isVisible = true
                        surveysListErrorView.setMessage(R.string.surveyerrorslistFetchEmpty, ErrorViewIcon.EMPTY_LIST)
                    } else {
                        surveysListRecyclerView.isVisible = true
                        surveysListErrorView.isVisible = false
                        // The list is submitted only when it is non-empty. An empty result leaves
                        // the adapter holding the previous list while it is hidden.
                        listAdapter.submitList(this)
                    }
                }
            }
            is FetchState.Error -> {
                surveysListRecyclerView.isVisible = false
                surveysListErrorView.isVisible = true
                progressBar.isVisible = false
                surveysListErrorView.setMessage(R.string.surveyerrorslistFetch, ErrorViewIcon.ERROR)
            }
            is FetchState.Progress -> {
                // The swipe spinner is turned off while loading, so a pull-to-refresh shows only
                // the central progress bar.
                surveysListSwipeRefresh.isRefreshing = false
                surveysListRecyclerView.isVisible = false
                surveysListErrorView.isVisible = false
                progressBar.isVisible = true
            }
        }
    }

    private fun setupRecyclerView() = with(binding.surveysListRecyclerView) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = listAdapter
        // The margin is read in pixels from the dimension resource and used as the gap between
        // list items.
        val verticalOffset = requireContext().resources.getDimensionPixelOffset(R.dimen.vertical_margin_medium)
        addItemDecoration(SimpleLinearDecorator(verticalOffset))
    }

    private fun onItemClickListener(uiSurveyItem: UiSurveyItem) {
        // The tapped item's surveyId is passed as the navigation argument to the questions screen.
        findNavController().safeNavigate(
            SurveysListFragmentDirections.actionSurveysListFragmentToQuestionsParentFragment(
                uiSurveyItem.surveyId
            )
        )
    }

    private fun setupSwipeRefresh() = with(binding.surveysListSwipeRefresh) {
        setOnRefreshListener {
            surveysListViewModel.refresh()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            navigationUp()
        }
    }

    /**
     * Up ends the whole hosting activity instead of popping the navigation back stack.
     */
    private fun navigationUp() = requireActivity().finish()

    private fun styleViews() = with(binding){
        styleProvider.styleToolbar(toolbar)
        styleProvider.styleProgressBar(progressBar)
    }
}
