/*
 * A spinner adapter over diets that follows the same pattern as the caloric variant adapter.
 * getView and getDropDownView both build their rows through initView. Each row shows a fixed diet
 * label and the diet's name.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerPreviewChooseBinding
import pl.garrofen.feature.menupreview.network.model.Diet
import pl.garrofen.utils.SpinnerHelperFeature

class ChooseDietSpinnerAdapter(context: Context,
                               items: List<Diet>,
                               private val spinnerHelperFeature: SpinnerHelperFeature
) : ArrayAdapter<Diet>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The adapter rebinds convertView when the spinner offers one. Otherwise it inflates a
        // detached row with attachToParent set to false, and the spinner adds that row to its
        // parent.
        val binding =
            if (convertView != null) ItemSpinnerPreviewChooseBinding.bind(convertView)
            else ItemSpinnerPreviewChooseBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = getItem(position)
        if (item != null) {
            setupWidgets(binding, item)
        }

        // Both text views are styled on every call, whether the row was reused or newly inflated.
        spinnerHelperFeature.styleTextInSpinner(context, binding.title)
        spinnerHelperFeature.styleTextInSpinner(context, binding.name)
        return binding.root
    }

    private fun setupWidgets(binding: ItemSpinnerPreviewChooseBinding, diet: Diet) {
        binding.title.text = context.getText(R.string.dietdiet)
        binding.name.text = diet.name
    }
}
