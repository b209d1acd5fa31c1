package mobile.banking.rest.token

import dagger.hilt.EntryPoints
import entrypoint.ServiceEntryPoint
import kotlinx.coroutines.sync.withLock
import mobile.banking.application.MobileApplication
import mobile.banking.rest.service.refreshTokenBlock

/**
 * The interceptor's refresh after a 401: one refresh at a time under the interceptor's lock, through a token repository
 * from the singleton component (as RestCallbackHandler's 401 refresh gets it).
 */
internal suspend fun refreshAccessToken(interceptor: RefreshTokenRetrofitInterceptor) =
    interceptor.refreshLock.withLock {
        refreshTokenBlock(
            EntryPoints.get(MobileApplication.instance, ServiceEntryPoint::class.java).createRefreshTokenUseCase()
        )
    }
