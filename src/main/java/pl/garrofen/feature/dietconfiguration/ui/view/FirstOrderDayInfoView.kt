/*
 * Compound view that inflates its own layout into itself and shows a date as its day number and
 * full month name in the device's default locale. Taps on the change control are forwarded to a
 * callback.
 */
package pl.garrofen.feature.dietconfiguration.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import pl.garrofen.databinding.ViewFirstOrderDayInfoBinding

class FirstOrderDayInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewFirstOrderDayInfoBinding.inflate(LayoutInflater.from(context), this,
        true)

    var onChangeClick: (() -> Unit)? = null

    fun initView(firstOrderDayDate: LocalDate) {
        with(binding) {
            dayOfMonth.text = firstOrderDayDate.dayOfMonth.toString()
            month.text = firstOrderDayDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            // The listener reads onChangeClick only when tapped, so the callback can be set before
            // or after initView.
            change.setOnClickListener { onChangeClick?.invoke() }
        }
    }
}
