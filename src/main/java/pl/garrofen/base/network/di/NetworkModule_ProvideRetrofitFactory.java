/*
 * Wraps NetworkModule.provideRetrofit as a Factory. It keeps the module and providers for the
 * OkHttpClient and Gson. Each get() resolves both providers and passes the results to the module,
 * then returns the Retrofit after a non-null check. Nothing is cached here.
 */
package pl.garrofen.base.network.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so the OkHttpClient is resolved before the Gson
    // on every call.
    return provideRetrofit(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, httpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, gson));
  }
}
