/*
 * Shows a bottom sheet whose web view renders content held by OrderDisabledViewModel, under a
 * toolbar styled by the injected StyleProvider. Callers open it through showNewInstance, which
 * shows a fresh instance on the given FragmentManager under one fixed tag.
 */
package pl.garrofen.feature.disabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentOrderDisabledBinding
import pl.garrofen.extensions.viewBinding

@AndroidEntryPoint(GarroFenBottomSheetDialogFragment::class)
class OrderDisabledBottomSheet : Hilt_OrderDisabledBottomSheet() {

    @Inject lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentOrderDisabledBinding::inflate)
    private val viewModel by viewModels<OrderDisabledViewModel>()

    /**
     * The inflater and container arguments go unused; the returned view comes from the binding
     * delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        styleViews()

        // The viewModels delegate is lazy, so the fragment-scoped view model is created on this
        // first access.
        binding.webView.setContent(viewModel.content)
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    private fun setupToolbar() {
        // The toolbar's right action dismisses the sheet.
        binding.toolbar.setOnRightActionClick { dismiss() }
    }

    companion object {
        /**
         * Every showNewInstance call adds a new sheet, so repeated calls leave several sheets
         * sharing this tag.
         */
        private const val TAG = "OrderDisabledBottomSheet_TAG"

        fun newInstance(): OrderDisabledBottomSheet {
            return OrderDisabledBottomSheet()
        }

        fun showNewInstance(fragmentManager: FragmentManager) {
            newInstance().show(fragmentManager, TAG)
        }
    }
}
