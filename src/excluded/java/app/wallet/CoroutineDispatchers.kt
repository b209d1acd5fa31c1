package app.wallet

import app.wallet.otp.WalletOtpRemoteSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Written from its callers: the wallet requests' holder (ServiceComponent.createWalletUseCase), the
 * wallet remote source the balance, charge, collection and statement calls go to, and the IO
 * dispatcher they run on.
 */
class CoroutineDispatchers(
    val remoteSource: WalletOtpRemoteSource,
    val ioDispatcher: CoroutineDispatcher,
)
