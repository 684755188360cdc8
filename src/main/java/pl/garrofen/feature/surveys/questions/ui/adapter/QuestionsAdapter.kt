/*
 * Shows the rows of one question through four delegates: title, single choice, multi choice and
 * text input. For each position, the adapter asks the delegate manager for a view type, then for a
 * holder of that type, and then to bind the item.
 */
package pl.garrofen.feature.surveys.questions.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegateManager
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionSingleChoice
import pl.garrofen.feature.surveys.questions.ui.model.adapter.UiQuestionsItem

/**
 * Rows of one question. The items hold the user's answers, so the screen reads them back from here.
 */
class QuestionsAdapter(
    styleProvider: StyleProvider,
    onRadioSelectedChangeListener: (UiQuestionSingleChoice) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property with no custom setter, so assigning a new list does not notify the adapter;
     * the caller has to trigger a refresh.
     */
    var items: List<UiQuestionsItem> = emptyList()

    /**
     * Each delegate is registered once, when the adapter is built; getViewType picks among them
     * for each item.
     */
    private val delegateManager = AdapterDelegateManager<UiQuestionsItem>().apply {
        addDelegate(QuestionTitleDelegate())
        // Only single-choice rows get the listener, so a tapped radio button can be reported back;
        // the other delegates receive just the style provider.
        addDelegate(QuestionSingleChoiceDelegate(styleProvider, onRadioSelectedChangeListener))
        addDelegate(QuestionMultiChoiceDelegate(styleProvider))
        addDelegate(QuestionInputDelegate(styleProvider))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Indexes items directly, so position must lie between 0 and items.size - 1.
     */
    override fun getItemViewType(position: Int): Int = delegateManager.getViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegateManager.onBindViewHolder(items[position], holder)
}
