package pl.garrofen.base.app;

// Injector for pl.garrofen.base.app.App
public interface App_GeneratedInjector {
  /**
   * Fills the fields of an already constructed App; the App instance is created elsewhere and only
   * handed in here.
   */
  void injectApp(App app);
}
