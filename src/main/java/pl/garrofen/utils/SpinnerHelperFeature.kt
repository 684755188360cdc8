/*
 * Declares the styling operations for spinners, their text and icons, the selected diet layout and
 * the day item label, so screens depend on this contract rather than on one styling
 * implementation.
 */
package pl.garrofen.utils

import android.content.Context
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerDayBinding
import pl.garrofen.feature.menupreview.ui.SelectedDietLayout

interface SpinnerHelperFeature {

    fun styleSpinner(context: Context, spinner: Spinner?)

    /**
     * textColor defaults to black, resolved from the given context.
     */
    fun styleTextInSpinner(
        context: Context,
        textView: TextView?,
        textColor: Int = ContextCompat.getColor(context, R.color.black)
    )

    fun styleSpinnerIcon(context: Context, icon: ImageView?)

    fun styleSelectDiet(context: Context, layout: SelectedDietLayout?)

    fun handleLabelVisibility(binding: ItemSpinnerDayBinding?, isLabelVisible: Boolean)
}
