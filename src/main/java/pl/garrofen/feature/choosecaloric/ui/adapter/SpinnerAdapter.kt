/*
 * Feeds a spinner with diet variants, drawing each one, closed or in the dropdown, through the
 * same initView. ArrayAdapter gets 0 as its layout resource because both view methods are
 * overridden here and inflate their own binding.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemSpinnerNumberOfMealsBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.utils.SpinnerHelperFeature

class SpinnerAdapter(
    context: Context,
    numberOfMeals: List<UiDietVariant>,
    private val spinnerHelperInterface: SpinnerHelperFeature
) : ArrayAdapter<UiDietVariant>(context, 0, numberOfMeals) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is rebound instead of inflated again; this works because views
        // passed back here are the ones initView produced.
        val binding = convertView?.let {
            ItemSpinnerNumberOfMealsBinding.bind(it)
        } ?: ItemSpinnerNumberOfMealsBinding.inflate(LayoutInflater.from(context), parent, false)

        // If getItem gives null, the view is returned with its text left as it was.
        getItem(position)?.let { item ->
            binding.numberOfMeals.text = item.name
            // Text and cutlery icon are styled on each call, so reused views look the same as new
            // ones.
            spinnerHelperInterface.styleTextInSpinner(context, binding.numberOfMeals)
            spinnerHelperInterface.styleSpinnerIcon(context, binding.imageCutlery)
        }

        return binding.root
    }
}
