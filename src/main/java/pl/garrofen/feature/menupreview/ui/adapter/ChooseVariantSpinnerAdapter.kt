/*
 * A spinner adapter over diet variants that builds the same two-line row for the closed spinner
 * and for the drop-down. Unlike the fixed-label adapters, it gets the title from
 * MenuPreviewMealFeature, which receives the adapter's context. The name comes from the variant
 * itself.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.databinding.ItemSpinnerPreviewChooseBinding
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.utils.SpinnerHelperFeature

class ChooseVariantSpinnerAdapter(
        context: Context,
        items: List<DietVariant>,
        private val spinnerHelperFeature: SpinnerHelperFeature,
        private val menuPreviewFeature: MenuPreviewMealFeature
) : ArrayAdapter<DietVariant>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused by binding to it. Only a null convertView leads to inflation,
        // where the parent supplies layout parameters but the row is not attached to it.
        val binding =
            if (convertView != null) ItemSpinnerPreviewChooseBinding.bind(convertView)
            else ItemSpinnerPreviewChooseBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = getItem(position)
        if (item != null) {
            setupWidgets(binding, item)
        }

        spinnerHelperFeature.styleTextInSpinner(context, binding.title)
        spinnerHelperFeature.styleTextInSpinner(context, binding.name)
        return binding.root
    }

    private fun setupWidgets(binding: ItemSpinnerPreviewChooseBinding, dietVariant: DietVariant) {
        // The title is fetched again for every row on every bind, because the adapter does not
        // cache it.
        binding.title.text = menuPreviewFeature.getChooseVariantSpinnerTitle(context)
        binding.name.text = dietVariant.name
    }
}
