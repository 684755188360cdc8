package pl.garrofen.feature.surveys.questions.ui.model.adapter

/**
 * One row of a question screen: the title, then its choices or a text input.
 */
sealed interface UiQuestionsItem

data class UiQuestionTitle(val title: String) : UiQuestionsItem

/**
 * isChecked is a var, so equals and hashCode change when the user ticks the row.
 */
data class UiQuestionSingleChoice(val id: Int, val text: String, var isChecked: Boolean) : UiQuestionsItem

data class UiQuestionMultiChoice(val id: Int, val text: String, var isChecked: Boolean) : UiQuestionsItem

data class UiQuestionInput(var answer: String? = null) : UiQuestionsItem
