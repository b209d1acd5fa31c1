package app.wallet

import app.transfer.card2.AlvenorOtpV1Continuation
import app.wallet.otp.WalletOtpRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity

/**
 * Written from its callers: the wallet requests' holder (ServiceComponent.createWalletUseCase), the
 * wallet remote source the balance, charge, collection and statement calls go to, and the IO
 * dispatcher they run on. The card second-PIN OTP callers (OtpRequestFlow, LoanDataGateway) name it
 * CardOtpRepository: AlvenorOtpV1Continuation sends through its remote source.
 */
class CoroutineDispatchers(
    val remoteSource: WalletOtpRemoteSource,
    val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun requestAlvenorOtpV1(request: AlvenorOtpV1RequestDomainEntity) =
        safeApiCall(ioDispatcher) { AlvenorOtpV1Continuation(this, request)() }
}
