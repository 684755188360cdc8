/*
 * Shows one multi-choice option as a checkbox row and mirrors its checked state into the bound
 * UiQuestionMultiChoice. Options are independent, so a toggle changes only its own item's
 * isChecked and nothing is reported outside the delegate.
 */
package pl.garrofen.feature.surveys.questions.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSurveysMultiChoiceBinding
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionMultiChoice
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

class QuestionMultiChoiceDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiQuestionsItem> {

    override fun isForViewType(item: UiQuestionsItem): Boolean {
        return item is UiQuestionMultiChoice
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding: ItemSurveysMultiChoiceBinding = ItemSurveysMultiChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiQuestionsItem, holder: RecyclerView.ViewHolder) {
        val question: UiQuestionMultiChoice = item as UiQuestionMultiChoice
        val checkBox: MaterialCheckBox = (holder as ViewHolder).binding.questionCheckBox
        checkBox.text = question.text
        styleProvider.styleCheckBox(checkBox)

        // The listener is cleared before isChecked is set. This stops the programmatic change from
        // firing a listener left by an earlier bind, which would write into the item this recycled
        // holder showed before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = question.isChecked
        // For example, an item bound with isChecked true shows a checked box, and one tap stores
        // false back into that same item.
        checkBox.setOnCheckedChangeListener { _, isChecked -> question.isChecked = isChecked }
    }

    inner class ViewHolder(val binding: ItemSurveysMultiChoiceBinding) : RecyclerView.ViewHolder(binding.root)

}
