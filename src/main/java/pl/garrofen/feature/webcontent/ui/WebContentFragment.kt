/*
 * Shows a title and HTML content, both taken from navigation arguments, in a custom toolbar and
 * web view. The toolbar's right action navigates up. Hilt injects the style provider before
 * onViewCreated, and styleViews needs it there.
 */
package pl.garrofen.feature.webcontent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentWebContentBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WebContentFragment : Hilt_WebContentFragment(), ViewLifecycleOwner {
	@Inject
	lateinit var errorHandler: ErrorHandler
	@Inject
	lateinit var styleProvider: StyleProvider

	private val binding by viewBinding(FragmentWebContentBinding::inflate)
	private val viewModel: WebContentViewModel by viewModels()
	/**
	 * Read lazily from requireArguments, which throws if the fragment was created without
	 * arguments.
	 */
	private val args: WebContentFragmentArgs by lazy { WebContentFragmentArgs.fromBundle(requireArguments()) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The click listener and styling are set up before the title and content are filled in.
		setupToolbar()
		styleViews()
		binding.toolbar.setToolbarTitle(args.title)
		binding.webView.setContent(args.htmlContent)
	}

	private fun setupToolbar() =
		binding.toolbar.setOnRightActionClick {
			findNavController().navigateUp()
		}

	private fun styleViews() {
		with(styleProvider) {
			styleToolbar(binding.toolbar)
			// Inside with(styleProvider), the toolbar is styled by the provider, while the web
			// view styles its progress indicator using the provider passed in.
			binding.webView.styleProgress(styleProvider)
		}
	}
}
