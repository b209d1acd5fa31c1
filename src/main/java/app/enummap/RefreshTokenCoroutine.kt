/*
 * Invoking runs the interceptor's token refresher through refreshWithRetry with argument 1 and
 * returns its result.
 */
package app.enummap

import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor

/**
 * Coroutine to handle token refresh
 */
internal class RefreshTokenCoroutine(
    private val interceptor: RefreshTokenRetrofitInterceptor,
) {
    suspend operator fun invoke() = interceptor.tokenRefresher.refreshWithRetry(1)
}
