/*
 * Builds an OrdersProvider from eight dependencies: the orders and user panel repositories with
 * their mappers, user panel storage, preferences, styling, and the Application. get resolves each
 * provider in field order and passes the values to newInstance. The OrdersMapper it needs is the
 * type that OrdersMapper_Factory builds in this package.
 */
package pl.garrofen.feature.orders.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.ui.data.UserPanelStorage;
import pl.garrofen.base.ui.style.StyleProvider;
import pl.garrofen.feature.common.orders.repository.OrdersRepository;
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository;
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public final class OrdersProvider_Factory implements Factory<OrdersProvider> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<OrdersMapper> mapperProvider;

  private final Provider<UserPanelRepository> userPanelRepositoryProvider;

  private final Provider<UserPanelMapper> userPanelMapperProvider;

  private final Provider<UserPanelStorage> userPanelStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, so styleProvider.get() returns a
   * StyleProvider.
   */
  private final Provider<StyleProvider> styleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and resolves none of them here.
   */
  public OrdersProvider_Factory(Provider<OrdersRepository> repositoryProvider,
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
  public OrdersProvider get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), userPanelRepositoryProvider.get(), userPanelMapperProvider.get(), userPanelStorageProvider.get(), appPreferencesProvider.get(), styleProvider.get(), applicationProvider.get());
  }

  public static OrdersProvider_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<OrdersMapper> mapperProvider,
      Provider<UserPanelRepository> userPanelRepositoryProvider,
      Provider<UserPanelMapper> userPanelMapperProvider,
      Provider<UserPanelStorage> userPanelStorageProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StyleProvider> styleProvider,
      Provider<Application> applicationProvider) {
    return new OrdersProvider_Factory(repositoryProvider, mapperProvider, userPanelRepositoryProvider, userPanelMapperProvider, userPanelStorageProvider, appPreferencesProvider, styleProvider, applicationProvider);
  }

  /**
   * All eight parameter types are different, so the compiler would reject a swapped argument.
   */
  public static OrdersProvider newInstance(OrdersRepository repository, OrdersMapper mapper,
      UserPanelRepository userPanelRepository, UserPanelMapper userPanelMapper,
      UserPanelStorage userPanelStorage, AppPreferences appPreferences, StyleProvider styleProvider,
      Application application) {
    return new OrdersProvider(repository, mapper, userPanelRepository, userPanelMapper, userPanelStorage, appPreferences, styleProvider, application);
  }
}
