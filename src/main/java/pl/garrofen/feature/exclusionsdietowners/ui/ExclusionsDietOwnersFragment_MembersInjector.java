/*
 * Fills the ErrorHandler and StyleProvider fields of an ExclusionsDietOwnersFragment. The
 * providers are taken in through the constructor or create, and each injectMembers call asks both
 * providers for an instance before assigning it. The static inject methods each write one field,
 * so they can also be called on their own.
 */
package pl.garrofen.feature.exclusionsdietowners.ui;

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
public final class ExclusionsDietOwnersFragment_MembersInjector implements MembersInjector<ExclusionsDietOwnersFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StyleProvider> styleProvider;

  public ExclusionsDietOwnersFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StyleProvider> styleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<ExclusionsDietOwnersFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StyleProvider> styleProvider) {
    return new ExclusionsDietOwnersFragment_MembersInjector(errorHandlerProvider, styleProvider);
  }

  @Override
  public void injectMembers(ExclusionsDietOwnersFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectErrorHandler(ExclusionsDietOwnersFragment instance,
      ErrorHandler errorHandler) {
    // Writes the field directly, so the fragment's field must not be private for this class to
    // reach it.
    instance.errorHandler = errorHandler;
  }

  public static void injectStyleProvider(ExclusionsDietOwnersFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
