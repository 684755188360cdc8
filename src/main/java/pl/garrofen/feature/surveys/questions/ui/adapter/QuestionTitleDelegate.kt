/*
 * Renders the title row of a question screen. It claims UiQuestionTitle items, inflates the title
 * layout and writes the title into its text view.
 */
package pl.garrofen.feature.surveys.questions.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSurveysTitleBinding
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionTitle
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

class QuestionTitleDelegate : AdapterDelegate<UiQuestionsItem> {

    override fun isForViewType(item: UiQuestionsItem): Boolean = item is UiQuestionTitle

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSurveysTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Both casts assume the adapter pairs this delegate only with items it accepted in
     * isForViewType and with holders it created; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiQuestionsItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.questionTitleTextView.text = (item as UiQuestionTitle).title
    }

    inner class ViewHolder(val binding: ItemSurveysTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
