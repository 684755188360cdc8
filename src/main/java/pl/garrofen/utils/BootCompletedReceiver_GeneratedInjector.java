/*
 * Declares the method a Dagger component uses to inject a BootCompletedReceiver's fields.
 */
package pl.garrofen.utils;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
