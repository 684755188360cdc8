/*
 * Shows the details of one news or discount item. Navigation arguments supply the item id and
 * type, the view model fetches the item, and the fragment redraws on every fetch state it
 * observes. onViewCreated sets up the toolbar, passes the id to the view model, styles the views
 * and only then subscribes, so the id is set before any state is rendered. The item type picks the
 * toolbar title, whether the date shows and which error text appears.
 */
package pl.garrofen.feature.newsdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentNewsDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewsDetailsFragment : Hilt_NewsDetailsFragment(), ViewLifecycleOwner {
    /**
     * The viewBinding delegate creates the layout binding; onCreateView returns its root, and
     * every view reference below goes through it.
     */
    private val binding by viewBinding(FragmentNewsDetailsBinding::inflate)

    /**
     * Lazy, so the arguments are read only on first use, once the fragment has them;
     * requireArguments throws if none were set.
     */
    private val newsDetailsArgs: NewsDetailsArgs by lazy {
        NewsDetailsFragmentArgs.fromBundle(requireArguments()).newsDetailsArgs
    }

    private val viewModel: NewsDetailsViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        // Must run before observeNewsDetailsFetchState so the view model knows which item to load.
        setNewsIdToFetch()
        styleViews()
        observeNewsDetailsFetchState()
        viewModel.logNewsDetailsEvents()
    }

    private fun setNewsIdToFetch() = viewModel.setNewsId(newsDetailsArgs.newsId)

    private fun setupToolbar() {
        // Only DISCOUNTS changes the title; other types keep the title the layout gives the
        // toolbar.
        when (newsDetailsArgs.newsDetailsType) {
            NewsDetailsType.DISCOUNTS ->
                binding.toolbar.setToolbarTitle(requireContext().getString(R.string.discountspecialOffers))
            else -> {}
        }
        binding.toolbar.setOnLeftActionClick { navigationGoUp() }
    }

    private fun navigationGoUp() {
        // The toolbar's left action behaves like the system back button.
        requireActivity().onBackPressed()
    }

    private fun observeNewsDetailsFetchState() {
        // Each state the view model emits is passed to renderUiFetchState.
        observeBy(viewModel.newsDetailsFetchState, ::renderUiFetchState)
    }

    private fun assignDataToUi(news: UiNewsDetails) {
        // The same placeholder is used while loading and on failure, so a missing or broken image
        // still fills the view.
        Glide
            .with(binding.newsDetailsImageView)
            .load(news.image)
            .centerInside()
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(binding.newsDetailsImageView)
        binding.newsTitleTextView.text = news.name
        // The date view's visibility is set on every success, because a later success may be for a
        // different type than an earlier one.
        when (newsDetailsArgs.newsDetailsType) {
            NewsDetailsType.NEWS ->  {
                binding.newsDateTextView.visibility = View.VISIBLE
                binding.newsDateTextView.text = news.date
            }
            NewsDetailsType.DISCOUNTS -> {
                binding.newsDateTextView.visibility = View.GONE
            }
            else -> {}
        }
        binding.newsWebView.setContent(news.content)
    }

    /**
     * Progress shows only the spinner, and Success only shows content. Success never hides the
     * error view, so that view keeps whatever visibility an earlier state gave it.
     */
    private fun renderUiFetchState(fetchState: FetchState<UiNewsDetails>) {
        when (fetchState) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.newsDetailsChildLayout.visibility = View.GONE
                binding.errorView.visibility = View.GONE
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.newsDetailsChildLayout.visibility = View.VISIBLE
                assignDataToUi(fetchState.result)
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.newsDetailsChildLayout.visibility = View.GONE
                // The cause also goes to the injected error handler, in addition to the inline
                // error view below.
                errorHandler.makeError(fetchState.cause)
                binding.errorView.apply {
                    // The message resource is picked by item type, so news and discounts get their
                    // own failure text.
                    val errorMessage = when (newsDetailsArgs.newsDetailsType) {
                        NewsDetailsType.NEWS ->
                            R.string.newserrorsnewsDetailsFetchError
                        NewsDetailsType.DISCOUNTS ->
                            R.string.discounterrorsdiscountFetailsFetchFailed
                    }
                    setMessage(
                        errorMessage,
                        ErrorViewIcon.ERROR
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun styleViews() {
        // Only the toolbar and progress bar get provider styling.
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
    }
}
