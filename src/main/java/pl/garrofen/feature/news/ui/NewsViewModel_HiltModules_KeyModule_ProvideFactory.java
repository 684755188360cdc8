/*
 * Dagger Factory<String> that returns NewsViewModel_HiltModules.KeyModule.provide(), throwing if
 * that value is null.
 */
package pl.garrofen.feature.news.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // get() and the static provide() give the same value.
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsViewModel_HiltModules.KeyModule.provide());
  }

  // One instance is created when this holder class initializes on the first create() call, and it
  // is reused afterwards.
  private static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
