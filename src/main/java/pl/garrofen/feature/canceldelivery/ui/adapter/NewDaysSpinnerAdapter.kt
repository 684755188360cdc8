/*
 * Displays a list of date strings in a spinner, where each row shows a label and a formatted day.
 * The collapsed selection and the drop-down rows are built by the same initView path, so both look
 * identical. The label text comes from CancelDeliveryFeature, and text styling comes from
 * SpinnerHelperFeature.
 */
package pl.garrofen.feature.canceldelivery.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import java.util.Locale
import pl.garrofen.base.ui.data.CompanyLocalizationsStorage
import pl.garrofen.databinding.ItemSpinnerDayBinding
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.SpinnerHelperFeature

/**
 * Passes 0 as the layout resource because every row is inflated from ItemSpinnerDayBinding in
 * initView, not from an ArrayAdapter layout.
 */
class NewDaysSpinnerAdapter(
    context: Context,
    days: List<String>,
    private val companyStorage: CompanyLocalizationsStorage,
    private val spinnerHelperFeature: SpinnerHelperFeature,
    private val cancelDeliveryFeature: CancelDeliveryFeature
) : ArrayAdapter<String>(context, 0, days) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Reuses a recycled convertView by binding to it, and inflates a new row only when none is
     * given. It is inflated with attachToRoot false so the spinner can attach it itself.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ItemSpinnerDayBinding.bind(it) }
            ?: ItemSpinnerDayBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        // If getItem returns null, the label and day keep whatever text the row already had. The
        // styling below is still applied.
        getItem(position)?.let { date ->
            binding.label.setText(cancelDeliveryFeature.flavorLabelResTo)
            // The day text joins two calls: one with the pattern "EEEE, " and one with the
            // helper's default format. Each part is capitalized on its own, so both start with an
            // upper-case letter. The locale comes from the system Resources, not from the app's
            // context.
            binding.day.text =
                AppDateUtils.formatStringDateWithLocale(
                    date,
                    Resources.getSystem().configuration.locale,
                    "EEEE, "
                )
                    .capitalize() +
                    AppDateUtils.formatStringDateWithLocale(
                        date,
                        Resources.getSystem().configuration.locale
                    ).capitalize()
        }

        // Styling runs on every bind, so recycled rows get the same look as new ones.
        spinnerHelperFeature.styleTextInSpinner(context, binding.label)
        spinnerHelperFeature.styleTextInSpinner(context, binding.day)
        return binding.root

    }
}
