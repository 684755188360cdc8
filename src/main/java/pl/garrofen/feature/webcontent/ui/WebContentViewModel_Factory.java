/*
 * Dagger factory for WebContentViewModel, which takes no arguments. Each get builds a new
 * instance, and create returns the single factory held by the nested class.
 */
package pl.garrofen.feature.webcontent.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebContentViewModel_Factory implements Factory<WebContentViewModel> {
  @Override
  public WebContentViewModel get() {
    return newInstance();
  }

  public static WebContentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebContentViewModel newInstance() {
    return new WebContentViewModel();
  }

  // The JVM builds INSTANCE only when create first touches this class.
  private static final class InstanceHolder {
    private static final WebContentViewModel_Factory INSTANCE = new WebContentViewModel_Factory();
  }
}
