/*
 * Pairs an answer option's id with the text shown for it.
 */
package pl.garrofen.feature.surveys.questions.ui.model

data class UiAnswer(
    val answerId: Int,
    val text: String
)
