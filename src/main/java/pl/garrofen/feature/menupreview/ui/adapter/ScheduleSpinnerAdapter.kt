/*
 * Fills a spinner with MenuSchedule entries. The closed view and the dropdown rows are built by
 * the same initView. initView reuses or inflates the row binding, writes a fixed title and the
 * schedule's date range formatted for the given locale, then styles both text views. The resource
 * id of 0 is never used, because both view methods are overridden.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.binaryfork.spanny.Spanny
import java.util.Locale
import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerPreviewChooseBinding
import pl.garrofen.feature.menupreview.network.model.MenuSchedule
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.SpinnerHelperFeature

public class ScheduleSpinnerAdapter(
        context: Context,
        schedules: List<MenuSchedule>,
        private val spinnerHelperFeature: SpinnerHelperFeature,
        private val locale: Locale,
) : ArrayAdapter<MenuSchedule>(context, 0, schedules) {

    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    public override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is rebound instead of inflated. A new row is inflated without
        // attaching, because the spinner adds it to the parent itself.
        val binding = if (convertView != null) ItemSpinnerPreviewChooseBinding.bind(convertView) else ItemSpinnerPreviewChooseBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = getItem(position)

        // When the item is null, the text is not set, but the styling below still runs.
        if (item != null) setupWidgets(binding, item)

        // Styling runs on every call, so recycled rows are styled again each time.
        spinnerHelperFeature.styleTextInSpinner(context, binding.title)
        spinnerHelperFeature.styleTextInSpinner(context, binding.name)

        return binding.root
    }

    private fun setupWidgets(binding: ItemSpinnerPreviewChooseBinding, schedule: MenuSchedule) {
        binding.title.setText(context.getText(R.string.menumenuSchedule))

        // The name reads as "<from> - <to>", with both dates formatted for the locale. toString
        // keeps only the plain text, not the spans.
        binding.name.text = Spanny(AppDateUtils.formatStringDateWithLocale(schedule.dateFromAsString, locale))
                .append(" - ")
                .append(AppDateUtils.formatStringDateWithLocale(schedule.dateToAsString, locale))
                .toString()
    }
}
