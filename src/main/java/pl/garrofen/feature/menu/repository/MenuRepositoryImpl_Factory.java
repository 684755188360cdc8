/*
 * Builds MenuRepositoryImpl for Dagger in two steps. The constructor receives a MenuService and a
 * SessionManager, and Gson is then set on the built object through
 * NetworkRepository_MembersInjector.injectGson. newInstance passes only the two constructor
 * arguments, so code that calls it directly must supply Gson separately.
 * MenuRepositoryImpl_MembersInjector performs that separate step.
 */
package pl.garrofen.feature.menu.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.garrofen.base.network.repository.NetworkRepository_MembersInjector;
import pl.garrofen.base.network.repository.session.SessionManager;
import pl.garrofen.feature.menu.network.service.MenuService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuService> menuServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Gson is not a constructor argument; it is consumed only after construction, by the member
  // injection step in get().
  private final Provider<Gson> gsonProvider;

  public MenuRepositoryImpl_Factory(Provider<MenuService> menuServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // The instance has to exist before its Gson member can be assigned on the next line, which is
    // why construction comes first.
    MenuRepositoryImpl instance = newInstance(menuServiceProvider.get(), sessionManagerProvider.get());
    NetworkRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MenuRepositoryImpl_Factory create(Provider<MenuService> menuServiceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new MenuRepositoryImpl_Factory(menuServiceProvider, sessionManagerProvider, gsonProvider);
  }

  public static MenuRepositoryImpl newInstance(MenuService menuService,
      SessionManager sessionManager) {
    return new MenuRepositoryImpl(menuService, sessionManager);
  }
}
