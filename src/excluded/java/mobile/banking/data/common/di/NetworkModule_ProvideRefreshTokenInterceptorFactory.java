/*
 * Exposes NetworkModule.INSTANCE.provideRefreshTokenInterceptor as a Dagger Factory that takes no
 * inputs.
 */
package mobile.banking.data.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor;

public final class NetworkModule_ProvideRefreshTokenInterceptorFactory implements Factory<RefreshTokenRetrofitInterceptor> {
  @Override
  public RefreshTokenRetrofitInterceptor get() {
    return provideRefreshTokenInterceptor();
  }

  public static NetworkModule_ProvideRefreshTokenInterceptorFactory create() {
    // This factory has no dependencies, so one shared object serves every caller; InstanceHolder
    // is loaded only when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenRetrofitInterceptor provideRefreshTokenInterceptor() {
    // Throws instead of returning null if the module returns none.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshTokenInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRefreshTokenInterceptorFactory INSTANCE = new NetworkModule_ProvideRefreshTokenInterceptorFactory();
  }
}
