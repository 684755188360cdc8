/*
 * Builds ChooseADietViewModel instances from eight dependencies: a repository, a mapper, the
 * feature object, two stores, a Firebase Analytics instance and two event helpers. create wraps
 * the providers. get() asks each provider once and passes the results to newInstance, which calls
 * the constructor directly. Nothing is cached here, so each get() yields a new view model, and
 * whether the dependencies are shared is decided by the providers.
 */
package pl.garrofen.feature.chooseadiet.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.feature.chooseadiet.ChooseADietFeature;
import pl.garrofen.feature.chooseadiet.ChooseADietMapper;
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository;
import pl.garrofen.feature.common.order.OrderStore;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore;
import pl.garrofen.utils.facebookevents.FacebookEventsHelper;
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper;

public final class ChooseADietViewModel_Factory implements Factory<ChooseADietViewModel> {
  private final Provider<ChooseADietRepository> repositoryProvider;

  private final Provider<ChooseADietMapper> mapperChooseADietProvider;

  private final Provider<ChooseADietFeature> chooseADietFeatureProvider;

  private final Provider<SelectMealsStore> selectMealsStoreProvider;

  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  private final Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider;

  /**
   * Stores the eight providers without calling any of them, so no dependency is created until
   * get() runs.
   */
  public ChooseADietViewModel_Factory(Provider<ChooseADietRepository> repositoryProvider,
      Provider<ChooseADietMapper> mapperChooseADietProvider,
      Provider<ChooseADietFeature> chooseADietFeatureProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperChooseADietProvider = mapperChooseADietProvider;
    this.chooseADietFeatureProvider = chooseADietFeatureProvider;
    this.selectMealsStoreProvider = selectMealsStoreProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
    this.googleAnalyticsEventsHelperProvider = googleAnalyticsEventsHelperProvider;
  }

  @Override
  public ChooseADietViewModel get() {
    // The providers are asked left to right, so any provider that does work when asked runs in
    // this order. If one throws, construction stops before the view model exists.
    return newInstance(repositoryProvider.get(), mapperChooseADietProvider.get(), chooseADietFeatureProvider.get(), selectMealsStoreProvider.get(), orderStoreProvider.get(), firebaseAnalyticsProvider.get(), facebookEventsHelperProvider.get(), googleAnalyticsEventsHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them at this point.
   */
  public static ChooseADietViewModel_Factory create(
      Provider<ChooseADietRepository> repositoryProvider,
      Provider<ChooseADietMapper> mapperChooseADietProvider,
      Provider<ChooseADietFeature> chooseADietFeatureProvider,
      Provider<SelectMealsStore> selectMealsStoreProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider,
      Provider<GoogleAnalyticsEventsHelper> googleAnalyticsEventsHelperProvider) {
    return new ChooseADietViewModel_Factory(repositoryProvider, mapperChooseADietProvider, chooseADietFeatureProvider, selectMealsStoreProvider, orderStoreProvider, firebaseAnalyticsProvider, facebookEventsHelperProvider, googleAnalyticsEventsHelperProvider);
  }

  /**
   * All eight parameter types are distinct, so swapping two arguments in the constructor call
   * below would not compile. A caller that holds all eight objects can build the view model here
   * without any providers.
   */
  public static ChooseADietViewModel newInstance(ChooseADietRepository repository,
      ChooseADietMapper mapperChooseADiet, ChooseADietFeature chooseADietFeature,
      SelectMealsStore selectMealsStore, OrderStore orderStore,
      FirebaseAnalytics firebaseAnalytics, FacebookEventsHelper facebookEventsHelper,
      GoogleAnalyticsEventsHelper googleAnalyticsEventsHelper) {
    return new ChooseADietViewModel(repository, mapperChooseADiet, chooseADietFeature, selectMealsStore, orderStore, firebaseAnalytics, facebookEventsHelper, googleAnalyticsEventsHelper);
  }
}
