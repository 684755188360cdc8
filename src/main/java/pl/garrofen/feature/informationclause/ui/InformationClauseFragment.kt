/*
 * Shows an information clause either as a PDF rendered from a stream or as a web page, depending
 * on the navigation args in the view model's UI state. Once the view exists, the fragment sets up
 * a close-only toolbar, styles its views, and starts collecting UI state and one-off events. A PDF
 * state asks the view model for a stream, which comes back as a LoadPdf event. Failures arrive as
 * MakeError events. Both paths hide the progress bar once content is handed off or loading fails.
 */
package pl.garrofen.feature.informationclause.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.link.LinkHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentInformationClauseBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.informationclause.ui.InformationClauseViewModel.InformationClauseEvent
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InformationClauseFragment : Hilt_InformationClauseFragment() {
    private val binding by viewBinding(FragmentInformationClauseBinding::inflate)

    private val viewModel: InformationClauseViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        styleViews()
        // Each state emission runs setContent again, so every PDF state collected sends a new
        // stream request to the view model.
        observeUiState()
        observeEvents()

        // Runs on each view creation, so the event is logged again whenever the view is recreated.
        viewModel.logDocumentDetailsEvents()
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.setRightActionIconAndSetVisible(R.drawable.ic_close)
            toolbar.setRightActionVisible(true)
            toolbar.setLeftActionVisible(false)
            // Closing goes through back navigation rather than finishing the activity directly.
            toolbar.setOnRightActionClick {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun styleViews() {
        binding.apply {
            webView.styleProgressBar(styleProvider)
            styleProvider.styleToolbar(toolbar)
            styleProvider.styleProgressBar(progressBar)
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .onEach {
                setContent(it.args)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventsFlow
            .onEach { event ->
                when (event) {
                    is InformationClauseEvent.MakeError -> {
                        binding.progressBar.visibility = View.GONE
                        errorHandler.makeError(event.error)
                    }

                    is InformationClauseEvent.LoadPdf -> {
                        loadPdf(event.inputStream)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun loadPdf(inputStream: InputStream) {
        // If the fragment is detached, the method returns before loading, and the progress bar
        // stays visible.
        val context = context ?: return
        val linkHandler = LinkHandler { linkTapEvent ->
            val uri = linkTapEvent.link.getUri() ?: return@LinkHandler
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // The viewer starts only when some installed activity can handle the URI, so unhandled
            // links are dropped silently.
            if (intent.resolveActivity(context.packageManager) != null) {
                ContextCompat.startActivity(context, intent, null)
            }
        }

        // The progress bar is hidden right after load() is called, not when rendering finishes.
        binding.pdfView.fromStream(inputStream).linkHandler(linkHandler).load()
        binding.progressBar.visibility = View.GONE
    }

    private fun setContent(args: InformationClauseFragmentArgs) {
        with(args) {
            if (isPdf) {
                binding.apply {
                    webView.visibility = View.GONE
                    pdfView.visibility = View.VISIBLE
                }
                // The PDF arrives later as a LoadPdf event, so the progress bar stays visible
                // until then.
                viewModel.prepareInputStream()
            } else if (!isPdf) {
                binding.apply {
                    webView.visibility = View.VISIBLE
                    pdfView.visibility = View.GONE
                    webView.loadUrl(args.url)
                }
                // The progress bar is hidden as soon as loadUrl is called, not when the page
                // finishes loading.
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}
