/*
 * Supplies an OkHttpClient to the Dagger graph by taking a RefreshTokenRetrofitInterceptor from
 * its provider and passing it to NetworkModule.INSTANCE.provideDefaultOkHttpClient. The static
 * provide method holds the real call, so it can be used with or without a factory instance, and
 * get only resolves the dependency first.
 */
package mobile.banking.data.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<RefreshTokenRetrofitInterceptor> refreshTokenRetrofitInterceptorProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(
      Provider<RefreshTokenRetrofitInterceptor> refreshTokenRetrofitInterceptorProvider) {
    this.refreshTokenRetrofitInterceptorProvider = refreshTokenRetrofitInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the provider again, so whether the interceptor is shared depends on that
    // provider's scope.
    return provideDefaultOkHttpClient(refreshTokenRetrofitInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(
      Provider<RefreshTokenRetrofitInterceptor> refreshTokenRetrofitInterceptorProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(refreshTokenRetrofitInterceptorProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(
      RefreshTokenRetrofitInterceptor refreshTokenRetrofitInterceptor) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultOkHttpClient(refreshTokenRetrofitInterceptor));
  }
}
