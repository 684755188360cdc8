/*
 * A custom ConstraintLayout that inflates its own binding once, in the three-argument constructor,
 * and offers setters for the diet name and the period text. Its getters hand out the inner views
 * so that callers can restyle them or attach behaviour to them directly.
 */
package pl.garrofen.feature.menupreview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.databinding.ViewMenuPreviewSelectedDietBinding

class SelectedDietLayout : ConstraintLayout {

    private val binding: ViewMenuPreviewSelectedDietBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The two shorter constructors delegate down to this one. It passes attachToParent as true, so
     * the inflated views become children of this layout.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewMenuPreviewSelectedDietBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDietName(dietName: String) {
        binding.name.text = dietName
    }

    fun setDietPeriod(period: String) {
        // Builds the text "<schedule label>: <period>", so a period of "Mon–Fri" is shown after
        // the localized label and a colon.
        binding.period.text = Spanny(context.getString(R.string.menumenuSchedule))
                .append(": ")
                .append(period)
    }

    fun getDietTextView(): TextView {
        return binding.name
    }

    fun getDietPeriodTextView(): TextView {
        return binding.period
    }

    fun getArrowIcon(): ImageView {
        return binding.rightImage
    }
}
