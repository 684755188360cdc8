/*
 * Declares the one method a component uses to inject QuestionsParentFragment fields.
 */
package pl.garrofen.feature.surveys.questions.ui;

public interface QuestionsParentFragment_GeneratedInjector {
  void injectQuestionsParentFragment(QuestionsParentFragment fragment);
}
