/*
 * The three kinds of survey question: one choice, several choices or free text.
 */
package pl.garrofen.feature.surveys.questions.ui.model

enum class QuestionType { SINGLE_CHOICE, MULTI_CHOICE, TEXT_ANSWER }
