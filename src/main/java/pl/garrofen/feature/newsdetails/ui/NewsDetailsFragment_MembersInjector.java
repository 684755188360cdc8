/*
 * Fills the styleProvider and errorHandler fields of an existing NewsDetailsFragment from two
 * providers. injectMembers reads each provider once per call and writes the style provider first,
 * then the error handler. The static inject methods let other code set a single field by direct
 * assignment, which needs both fields to be visible from this package.
 */
package pl.garrofen.feature.newsdetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public NewsDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new NewsDetailsFragment_MembersInjector(styleProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // A plain field write with no null check, so whatever the caller passes is stored as it is.
  public static void injectStyleProvider(NewsDetailsFragment instance, StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectErrorHandler(NewsDetailsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
