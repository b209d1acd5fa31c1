/*
 * Builds the app's Retrofit API services. Each service is created lazily on first use from its own
 * Retrofit instance. So every service has a separate OkHttpClient with
 * RefreshTokenRetrofitInterceptor and 120-second timeouts. The base URL goes through
 * RestUtils.serverUrl first.
 */
package mobile.banking.rest

import java.util.concurrent.TimeUnit
import mobile.banking.rest.token.RefreshTokenRetrofitInterceptor
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    private const val BASE_URL = "https://mobile.bank.example:443/MobileBankingServer/"

    /**
     * A new builder is used on each call, so the clients share no connection pool or dispatcher.
     */
    private fun okhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.addInterceptor(RefreshTokenRetrofitInterceptor())

        // Connect and read timeouts are 120 seconds each. The write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)

        return builder.build()
    }

    internal fun getRetrofit(): Retrofit {
        val client = okhttpClient()
        // Retrofit rejects a base URL that does not end in a slash, so serverUrl's result must
        // keep the trailing one.
        val baseUrl = RestUtils.serverUrl(BASE_URL)
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * The lazy delegate is synchronized by default, so concurrent first accesses create the
     * service only once.
     */
    val postLoginApiService: PostLoginApiService by lazy {
        getRetrofit().create(PostLoginApiService::class.java)
    }

    val depositApiService: DepositApiService by lazy {
        getRetrofit().create(DepositApiService::class.java)
    }

    val digitalApiService: DigitalApiService by lazy {
        getRetrofit().create(DigitalApiService::class.java)
    }
}
