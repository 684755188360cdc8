/*
 * Binds each active diet to a spinner row that shows its description and a start-to-end date range
 * formatted for the given locale. ArrayAdapter gets a resource id of 0 because both the closed
 * view and the drop-down rows are built by one routine from a generated view binding. Styling of
 * the texts and icon goes through the helper feature on every bind, so recycled rows are restyled
 * too.
 */
package pl.garrofen.feature.menu.ui.parent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import java.util.Locale
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.databinding.ItemSpinnerDietBinding
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.SpinnerHelperFeature

class DietsSpinnerAdapter(
    context: Context,
    diets: List<ActiveDiet>,
    private val menuFeature: MenuFeature,
    private val spinnerHelperInterface: SpinnerHelperFeature,
    private val locale: Locale
) : ArrayAdapter<ActiveDiet>(context, 0, diets) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of inflated again; inflating with attachToRoot false
        // leaves it to the spinner to add the row.
        val binding = convertView?.let { ItemSpinnerDietBinding.bind(it) }
            ?: ItemSpinnerDietBinding.inflate(LayoutInflater.from(context), parent, false)
        // If getItem returns null, a recycled row keeps its old texts but is still styled below.
        getItem(position)?.let { diet ->
            setupWidgets(binding, diet)
        }

        spinnerHelperInterface.styleTextInSpinner(context, binding.dietDescription)
        spinnerHelperInterface.styleTextInSpinner(context, binding.dietDates, ContextCompat.getColor(context, R.color.medium_grey_text_color))
        spinnerHelperInterface.styleSpinnerIcon(context, binding.icon)
        return binding.root
    }

    private fun setupWidgets(binding: ItemSpinnerDietBinding, diet: ActiveDiet) {
        // Builds a label such as "start - end", with each date formatted for the adapter's locale.
        var label = AppDateUtils.formatStringDateWithLocale(diet.startDateAsString, locale)
        label += " - "
        label += AppDateUtils.formatStringDateWithLocale(diet.endDateAsString, locale)
        menuFeature.setDietDescription(diet, context, binding.dietDescription)
        binding.dietDates.text = label
    }


}
