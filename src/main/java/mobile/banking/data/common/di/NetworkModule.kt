/*
 * Dagger module that builds the data layer's singleton network chain: refresh-token interceptor,
 * then OkHttp client, then Retrofit with a Gson converter. Each provider takes the previous one
 * through its @Named qualifier, which keeps these instances apart from other bindings of the same
 * types.
 */
package mobile.banking.data.common.di

import mobile.banking.rest.RestUtils
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import mobile.banking.application.MobileApplication
import mobile.banking.rest.token.RefreshTokenRetrofitInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Singleton
    @Provides
    @Named("data-module-refresh-token-interceptor")
    fun provideRefreshTokenInterceptor() = RefreshTokenRetrofitInterceptor()

    @Singleton
    @Provides
    @Named("default-okhttp-client-data")
    fun provideDefaultOkHttpClient(
        @Named("data-module-refresh-token-interceptor") refreshTokenRetrofitInterceptor: RefreshTokenRetrofitInterceptor,
    ): OkHttpClient {
        // All three timeouts use the config's clientTimeOut as milliseconds, so 30000 gives 30
        // seconds each. The value is read once, when the singleton is first built.
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .writeTimeout(MobileApplication.currentConfig.clientTimeOut, TimeUnit.MILLISECONDS)
            .readTimeout(MobileApplication.currentConfig.clientTimeOut, TimeUnit.MILLISECONDS)
            .connectTimeout(MobileApplication.currentConfig.clientTimeOut, TimeUnit.MILLISECONDS)
        // Added as an application interceptor, so every call made through this client passes
        // through it.
        okHttpClient.addInterceptor(refreshTokenRetrofitInterceptor)
        return okHttpClient.build()
    }

    @Singleton
    @Provides
    @Named("data-module-default-retrofit")
    fun provideDefaultRetrofit(
        @Named("default-okhttp-client-data") client: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(RestUtils.serverUrl("https://server.example:443/MobileBankingServer/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit
    }

}
