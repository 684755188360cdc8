/*
 * Shows a free-text survey question as an editable field in a delegate-based RecyclerView adapter
 * and writes each edit back into the bound UiQuestionInput. isForViewType claims UiQuestionInput
 * items, onCreateViewHolder inflates the row, and onBindViewHolder fills the field and attaches a
 * new watcher. That watcher is kept on the holder so the next bind of the recycled view can detach
 * it first.
 */
package pl.garrofen.feature.surveys.questions.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSurveysInputBinding
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionInput
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

class QuestionInputDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiQuestionsItem> {

    override fun isForViewType(item: UiQuestionsItem): Boolean {
        return item is UiQuestionInput
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding: ItemSurveysInputBinding =
            ItemSurveysInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiQuestionsItem, holder: RecyclerView.ViewHolder) {
        val uiQuestionInput = item as UiQuestionInput
        val editText: AppCompatEditText = (holder as ViewHolder).binding.answerInput
        styleProvider.styleEditText(editText)
        // The old watcher must be removed before setText. Otherwise setting the new item's text
        // would fire it and overwrite the answer of the item this holder showed before, and
        // watchers would pile up as holders are reused.
        holder.answerWatcher?.let { editText.removeTextChangedListener(it) }
        editText.setText(uiQuestionInput.answer)
        // Keeps the typed answer in the bound item
        val answerWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                uiQuestionInput.answer = s.toString()
            }
        }
        // The next bind of this holder reads this field to remove the watcher added here.
        holder.answerWatcher = answerWatcher
        editText.addTextChangedListener(answerWatcher)
    }

    inner class ViewHolder(val binding: ItemSurveysInputBinding) : RecyclerView.ViewHolder(binding.root) {
        var answerWatcher: TextWatcher? = null
    }
}
