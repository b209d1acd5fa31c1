/*
 * Creates the default Retrofit instance by taking an OkHttpClient and a Gson from their providers
 * and passing both to NetworkModule.INSTANCE.provideDefaultRetrofit. The construction work lives
 * in the static provide method, and get only gathers the two inputs.
 */
package mobile.banking.data.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDefaultRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson, and each call asks both providers again.
    return provideDefaultRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDefaultRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDefaultRetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideDefaultRetrofit(OkHttpClient client, Gson gson) {
    // A null from the module becomes an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultRetrofit(client, gson));
  }
}
