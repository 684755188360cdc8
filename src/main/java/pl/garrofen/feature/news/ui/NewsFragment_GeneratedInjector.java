/*
 * Declares the entry point through which a Hilt component injects fields into a NewsFragment
 * instance.
 */
package pl.garrofen.feature.news.ui;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
