/*
 * Injects nine dependencies into a CancelDeliveryFragment for Dagger by assigning its fields
 * directly. The constructor, or create, stores one Provider per dependency. injectMembers then
 * calls get on each provider and hands the value to the matching static inject method, in a fixed
 * order ending with cancelDeliveryFeature. Because the assignments touch the fields directly,
 * those fields must stay non-private and keep the names recorded in the InjectedFieldSignature
 * annotations. Each injectMembers call asks the providers again, so whether a dependency is shared
 * or fresh depends on how its binding is scoped, not on this class.
 */
package pl.garrofen.feature.canceldelivery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.RefreshFragments;
import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.error.ErrorHandler;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature;
import pl.garrofen.feature.menu.MenuFeature;
import pl.garrofen.utils.SpinnerHelperFeature;
import pl.garrofen.utils.WebViewHelperFeature;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
        value = {
                "KotlinInternal",
                "KotlinInternalInJava"
        }
)
public final class CancelDeliveryFragment_MembersInjector implements MembersInjector<CancelDeliveryFragment> {
  // Providers are held rather than values, so no dependency is resolved until injectMembers runs.
  private final Provider<StyleProvider> styleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<RefreshFragments> refreshFragmentsProvider;

  private final Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider;

  private final Provider<MenuFeature> menuFeatureProvider;

  private final Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider;

  private final Provider<WebViewHelperFeature> webViewHelperFeatureProvider;

  private final Provider<CancelDeliveryFeature> cancelDeliveryFeatureProvider;

  // Only stores the nine providers. The parameter order matches create and must stay in step with
  // it.
  public CancelDeliveryFragment_MembersInjector(Provider<StyleProvider> styleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<CancelDeliveryFeature> cancelDeliveryFeatureProvider) {
    this.styleProvider = styleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.refreshFragmentsProvider = refreshFragmentsProvider;
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
    this.menuFeatureProvider = menuFeatureProvider;
    this.spinnerHelperFeatureProvider = spinnerHelperFeatureProvider;
    this.webViewHelperFeatureProvider = webViewHelperFeatureProvider;
    this.cancelDeliveryFeatureProvider = cancelDeliveryFeatureProvider;
  }

  // Static equivalent of the constructor, returning the injector through the MembersInjector
  // interface.
  public static MembersInjector<CancelDeliveryFragment> create(
      Provider<StyleProvider> styleProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<RefreshFragments> refreshFragmentsProvider,
      Provider<BottomNavigationActivityViewModel> bottomNavigationViewModelProvider,
      Provider<MenuFeature> menuFeatureProvider,
      Provider<SpinnerHelperFeature> spinnerHelperFeatureProvider,
      Provider<WebViewHelperFeature> webViewHelperFeatureProvider,
      Provider<CancelDeliveryFeature> cancelDeliveryFeatureProvider) {
    return new CancelDeliveryFragment_MembersInjector(styleProvider, errorHandlerProvider, userPanelStorageProvider, refreshFragmentsProvider, bottomNavigationViewModelProvider, menuFeatureProvider, spinnerHelperFeatureProvider, webViewHelperFeatureProvider, cancelDeliveryFeatureProvider);
  }

  // Assigns the fields one after another. If a provider's get throws, the fields before it are
  // already set and the ones after it stay unassigned.
  @Override
  public void injectMembers(CancelDeliveryFragment instance) {
    // styleProvider here is the Provider of StyleProvider, not a StyleProvider itself. The result
    // of its get is what lands in the fragment's styleProvider field.
    injectStyleProvider(instance, styleProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserPanelStorage(instance, userPanelStorageProvider.get());
    injectRefreshFragments(instance, refreshFragmentsProvider.get());
    injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    injectMenuFeature(instance, menuFeatureProvider.get());
    injectSpinnerHelperFeature(instance, spinnerHelperFeatureProvider.get());
    injectWebViewHelperFeature(instance, webViewHelperFeatureProvider.get());
    injectCancelDeliveryFeature(instance, cancelDeliveryFeatureProvider.get());
  }

  // Each static inject method sets exactly one field and can be called on its own without an
  // injector instance. The annotation names the field it writes.
  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.styleProvider")
  public static void injectStyleProvider(CancelDeliveryFragment instance,
      StyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.errorHandler")
  public static void injectErrorHandler(CancelDeliveryFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.userPanelStorage")
  public static void injectUserPanelStorage(CancelDeliveryFragment instance,
      UserPanelStorage userPanelStorage) {
    instance.userPanelStorage = userPanelStorage;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.refreshFragments")
  public static void injectRefreshFragments(CancelDeliveryFragment instance,
      RefreshFragments refreshFragments) {
    instance.refreshFragments = refreshFragments;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.bottomNavigationViewModel")
  public static void injectBottomNavigationViewModel(CancelDeliveryFragment instance,
      BottomNavigationActivityViewModel bottomNavigationViewModel) {
    instance.bottomNavigationViewModel = bottomNavigationViewModel;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.menuFeature")
  public static void injectMenuFeature(CancelDeliveryFragment instance, MenuFeature menuFeature) {
    instance.menuFeature = menuFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.spinnerHelperFeature")
  public static void injectSpinnerHelperFeature(CancelDeliveryFragment instance,
      SpinnerHelperFeature spinnerHelperFeature) {
    instance.spinnerHelperFeature = spinnerHelperFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.webViewHelperFeature")
  public static void injectWebViewHelperFeature(CancelDeliveryFragment instance,
      WebViewHelperFeature webViewHelperFeature) {
    instance.webViewHelperFeature = webViewHelperFeature;
  }

  @InjectedFieldSignature("pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment.cancelDeliveryFeature")
  public static void injectCancelDeliveryFeature(CancelDeliveryFragment instance,
      CancelDeliveryFeature cancelDeliveryFeature) {
    instance.cancelDeliveryFeature = cancelDeliveryFeature;
  }
}
