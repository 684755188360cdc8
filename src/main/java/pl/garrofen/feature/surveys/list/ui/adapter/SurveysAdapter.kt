/*
 * Shows surveys in a RecyclerView list, inflating one reusable item layout for each row. Rows are
 * diffed by survey id, and tapping a row passes that survey to the caller's listener.
 */
package pl.garrofen.feature.surveys.list.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMoreBinding
import pl.garrofen.feature.surveys.list.ui.model.UiSurveyItem

class SurveysAdapter(
    private val surveyItemClickListener: (UiSurveyItem) -> Unit,
    private val styleProvider: StyleProvider
) :
    ListAdapter<UiSurveyItem, SurveysAdapter.SurveysViewHolder>(SURVEYS_DIFF_CALLBACK) {


    inner class SurveysViewHolder(val binding: ItemMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveysViewHolder {
        val binding = ItemMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return SurveysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveysViewHolder, position: Int) {
        // Returns early and leaves the row unbound if the list holds a null at this position.
        val surveyItem = getItem(position) ?: return
        holder.binding.apply {
            moreItemTextView.setText(surveyItem.name)
            // Captures this position's survey, so a recycled holder reports the item it is
            // currently showing.
            root.setOnClickListener { surveyItemClickListener(surveyItem) }
            // Applies the main color to both drawables on every bind, because recycled views do
            // not keep styling from row creation.
            styleProvider.styleDrawableWithMainColor(icon)
            styleProvider.styleDrawableWithMainColor(imageView)
        }
    }
    companion object {
        private val SURVEYS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiSurveyItem>() {
            // Rows with the same surveyId count as one item, so their changes animate in place
            // rather than as removal and insertion.
            override fun areItemsTheSame(oldItem: UiSurveyItem, newItem: UiSurveyItem) =
                oldItem.surveyId == newItem.surveyId

            // Relies on UiSurveyItem equality, and any difference in compared fields rebinds the
            // row.
            override fun areContentsTheSame(
                oldItem: UiSurveyItem,
                newItem: UiSurveyItem
            ) = oldItem == newItem

        }
    }
}
