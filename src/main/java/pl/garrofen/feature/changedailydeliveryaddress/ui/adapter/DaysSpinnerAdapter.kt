package pl.garrofen.feature.changedailydeliveryaddress.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import java.util.Locale
import pl.garrofen.base.ui.data.DayData
import pl.garrofen.databinding.ItemSpinnerDayBinding
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.SpinnerHelperFeature

/**
 * Renders days in a spinner, where each row shows a label and the day's date formatted for the
 * given locale. The closed spinner and its dropdown share one row builder. Both view methods are
 * overridden, so ArrayAdapter never uses the layout resource 0 passed to it.
 */
class DaysSpinnerAdapter(
    context: Context,
    days: List<DayData>,
    private val labelRes: Int,
    private val spinnerHelperFeature: SpinnerHelperFeature,
    private val isLabelVisible: Boolean,
    private val locale: Locale,
) : ArrayAdapter<DayData>(context, 0, days) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of being inflated, so it must come from the same
        // item layout.
        val view = convertView?.run { ItemSpinnerDayBinding.bind(this) }
            ?: ItemSpinnerDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        getItem(position)?.let { day ->
            view.label.setText(labelRes)
            spinnerHelperFeature.handleLabelVisibility(view, isLabelVisible)
            // The weekday pattern ends in a comma and a space, so the row reads as the capitalized
            // weekday, a comma, and then the capitalized date.
            view.day.text = "${
                AppDateUtils.formatStringDateWithLocale(day.dayAsString, locale, "EEEE, ").capitalize()
            }${
                AppDateUtils.formatStringDateWithLocale(day.dayAsString, locale).capitalize()
            }"
        }
        spinnerHelperFeature.styleTextInSpinner(context, view.label)
        spinnerHelperFeature.styleTextInSpinner(context, view.day)
        return view.root
    }
}
