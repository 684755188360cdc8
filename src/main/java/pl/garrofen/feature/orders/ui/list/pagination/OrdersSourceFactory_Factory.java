/*
 * Builds an OrdersSourceFactory for Dagger from eight providers: the orders and user-panel
 * repositories, their two mappers, user-panel storage, app preferences, a StyleProvider and the
 * Application. The constructor only stores the providers. Each get() call pulls one value from
 * every provider and passes them to newInstance, so each call builds a new OrdersSourceFactory.
 * Whether those instances share dependencies depends on how each provider scopes its values. The
 * static create() and newInstance() let a component build the factory, or build the product
 * directly, without calling get().
 */
package pl.garrofen.feature.orders.ui.list.pagination;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository;
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper;
import pl.garrofen.feature.orders.ui.list.OrdersMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrdersSourceFactory_Factory implements Factory<OrdersSourceFactory> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<OrdersMapper> mapperProvider;

  private final Provider<UserPanelRepository> userPanelRepositoryProvider;

  private final Provider<UserPanelMapper> userPanelMapperProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Despite its name, this field is a Provider of StyleProvider and not a StyleProvider itself.
   * get() unwraps it like the other seven fields.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No provider is called here, so none of the dependencies is resolved until get() runs.
   */
  public OrdersSourceFactory_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<OrdersMapper> mapperProvider,
      Provider<UserPanelRepository> userPanelRepositoryProvider,
      Provider<UserPanelMapper> userPanelMapperProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userPanelRepositoryProvider = userPanelRepositoryProvider;
    this.userPanelMapperProvider = userPanelMapperProvider;
    this.userPanelStorageProvider = userPanelStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.styleProvider = styleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrdersSourceFactory get() {
    // The providers are queried left to right in the constructor's parameter order. If any
    // provider throws, no OrdersSourceFactory is built and the exception reaches the caller of
    // get().
    return newInstance(repositoryProvider.get(), mapperProvider.get(), userPanelRepositoryProvider.get(), userPanelMapperProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), styleProvider.get(), applicationProvider.get());
  }

  public static OrdersSourceFactory_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<OrdersMapper> mapperProvider,
      Provider<UserPanelRepository> userPanelRepositoryProvider,
      Provider<UserPanelMapper> userPanelMapperProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider,
      Provider<Application> applicationProvider) {
    return new OrdersSourceFactory_Factory(repositoryProvider, mapperProvider, userPanelRepositoryProvider, userPanelMapperProvider, userPanelStorageProvider, appPreferencesProvider, styleProvider, applicationProvider);
  }

  /**
   * This path skips the providers entirely. A caller that already holds all eight dependencies
   * gets the same construction that get() performs.
   */
  public static OrdersSourceFactory newInstance(OrdersRepository repository, OrdersMapper mapper,
      UserPanelRepository userPanelRepository, UserPanelMapper userPanelMapper,
      UserPanelStorage userPanelStorage, AppPreferences appPreferences, StyleProvider styleProvider,
      Application application) {
    return new OrdersSourceFactory(repository, mapper, userPanelRepository, userPanelMapper, userPanelStorage, appPreferences, styleProvider, application);
  }
}
