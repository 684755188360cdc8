/*
 * A spinner adapter over caloric variants. The closed spinner and its drop-down rows share one
 * item layout, which initView builds. Each row shows a fixed label and the variant's display name.
 * Both text views are then styled through SpinnerHelperFeature.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pl.garrofen.R
import pl.garrofen.databinding.ItemSpinnerPreviewChooseBinding
import pl.garrofen.feature.menupreview.network.model.CaloricVariant
import pl.garrofen.utils.SpinnerHelperFeature

class ChooseCaloricVariantSpinnerAdapter(context: Context,
                                         items: List<CaloricVariant>,
                                         private val spinnerHelperFeature: SpinnerHelperFeature
) : ArrayAdapter<CaloricVariant>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is rebound rather than inflated again. This relies on every view
        // this adapter returns coming from the same item layout.
        val binding =
            if (convertView != null) ItemSpinnerPreviewChooseBinding.bind(convertView)
            else ItemSpinnerPreviewChooseBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = getItem(position)
        if (item != null) {
            setupWidgets(item, binding)
        }

        // Styling runs on every call, even when getItem returns null and setupWidgets is skipped.
        spinnerHelperFeature.styleTextInSpinner(context, binding.title)
        spinnerHelperFeature.styleTextInSpinner(context, binding.name)

        return binding.root
    }

    private fun setupWidgets(dietCaloricVariant: CaloricVariant, binding: ItemSpinnerPreviewChooseBinding) {
        binding.title.text = context.getText(R.string.priceListcalorificValue)
        binding.name.text = dietCaloricVariant.displayName
    }
}
