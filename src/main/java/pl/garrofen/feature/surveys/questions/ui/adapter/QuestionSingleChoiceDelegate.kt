/*
 * Shows one single-choice option as a radio button row and stores its checked state in the bound
 * UiQuestionSingleChoice. Unlike the checkbox delegate, it also passes every change to
 * onSelectedChangeListener, which the adapter's owner supplies. What that listener does with the
 * item is decided outside this delegate.
 */
package pl.garrofen.feature.surveys.questions.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSurveysOnceChoiceBinding
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionSingleChoice
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

class QuestionSingleChoiceDelegate(
    private val styleProvider: StyleProvider,
    private val onSelectedChangeListener: (UiQuestionSingleChoice) -> Unit
) : AdapterDelegate<UiQuestionsItem> {

    override fun isForViewType(item: UiQuestionsItem): Boolean {
        return item is UiQuestionSingleChoice
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding: ItemSurveysOnceChoiceBinding = ItemSurveysOnceChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiQuestionsItem, holder: RecyclerView.ViewHolder) {
        val question: UiQuestionSingleChoice = item as UiQuestionSingleChoice
        val radioButton: MaterialRadioButton = (holder as ViewHolder).binding.questionRadioButton
        radioButton.text = question.text
        styleProvider.styleRadioButton(radioButton)

        // The listener is removed before isChecked is set from the item. Otherwise binding would
        // call onSelectedChangeListener and write into an item from an earlier bind.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = question.isChecked
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            onSelectedChangeListener(question)
            question.isChecked = isChecked
        }
    }

    inner class ViewHolder(val binding: ItemSurveysOnceChoiceBinding) : RecyclerView.ViewHolder(binding.root)

}
