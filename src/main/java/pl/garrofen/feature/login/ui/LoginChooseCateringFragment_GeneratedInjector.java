package pl.garrofen.feature.login.ui;

/**
 * Generated entry point for the Fragment.
 */
public interface LoginChooseCateringFragment_GeneratedInjector {
  /**
   * Called by the Hilt component to fill the fragment's injected fields.
   */
  void injectLoginChooseCateringFragment(LoginChooseCateringFragment loginChooseCateringFragment);
}
