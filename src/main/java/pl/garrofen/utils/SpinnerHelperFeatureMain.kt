/*
 * Applies the StyleProvider's styled drawables and text styles to spinner parts through the
 * SpinnerHelperFeature contract. Every method returns without effect when its view or binding is
 * null, so callers can pass views that may not exist yet.
 */
package pl.garrofen.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSpinnerDayBinding
import pl.garrofen.feature.menupreview.ui.SelectedDietLayout

class SpinnerHelperFeatureMain(private val styleProvider: StyleProvider) : SpinnerHelperFeature {

    override fun styleSpinner(context: Context, spinner: Spinner?) {
        val nonNullSpinner = spinner ?: return
        nonNullSpinner.apply {
            background = styleProvider.styledDrawable(R.drawable.spinner_background)
            // The same styled background is used for the dropdown popup so that it matches the
            // closed spinner.
            setPopupBackgroundDrawable(styleProvider.styledDrawable(R.drawable.spinner_background))
        }
    }

    override fun styleTextInSpinner(
        context: Context,
        textView: TextView?,
        textColor: Int
    ) {
        val nonNullTextView = textView ?: return
        styleProvider.styleTextViewWithTextColor(nonNullTextView)
    }

    override fun styleSpinnerIcon(context: Context, icon: ImageView?) {
        val nonNullIcon = icon ?: return
        styleProvider.styleDrawableWithTextColor(nonNullIcon)
    }

    override fun styleSelectDiet(context: Context, layout: SelectedDietLayout?) {
        val nonNullLayout = layout ?: return
        // The selected diet layout reuses the spinner background so that both look alike.
        nonNullLayout.background = styleProvider.styledDrawable(R.drawable.spinner_background)
    }

    override fun handleLabelVisibility(binding: ItemSpinnerDayBinding?, isLabelVisible: Boolean) {
        val nonNullBinding = binding ?: return
        nonNullBinding.label.visibility = View.VISIBLE
    }
}
