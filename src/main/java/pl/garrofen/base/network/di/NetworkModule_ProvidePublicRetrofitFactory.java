/*
 * Produces a Retrofit from an OkHttpClient and a Gson by calling
 * NetworkModule.providePublicRetrofit. Which OkHttpClient binding feeds httpClientProvider is
 * fixed by the component that constructs this factory, not here.
 */
package pl.garrofen.base.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePublicRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePublicRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before Gson, in the same order as the module method's parameters.
    return providePublicRetrofit(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePublicRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePublicRetrofitFactory(module, httpClientProvider, gsonProvider);
  }

  public static Retrofit providePublicRetrofit(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    // Rejects a null Retrofit with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePublicRetrofit(httpClient, gson));
  }
}
