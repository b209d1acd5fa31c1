package app.wallet

import app.transfer.card2.AlvenorOtpV1Continuation
import app.wallet.otp.WalletOtpRemoteSource
import app.wallet.invoice.InvoiceHolder
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity
import app.transfer.card2.AlvenorOtpV2Continuation
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity

/**
 * Written from its callers: the wallet requests' holder (ServiceComponent.createWalletUseCase), the
 * wallet remote source the balance, charge, collection and statement calls go to, and the IO
 * dispatcher they run on, and the holder the statement fetches fill. The card second-PIN OTP
 * callers (OtpRequestFlow, LoanDataGateway) name it CardOtpRepository: AlvenorOtpV1Continuation sends through its remote source.
 */
class CoroutineDispatchers(
    val remoteSource: WalletOtpRemoteSource,
    val ioDispatcher: CoroutineDispatcher,
    /** The one wallet statement the statement fetches fill and the result screens read (ServiceComponent.invoiceHolder). */
    val statement: InvoiceHolder? = null,
) {
    suspend fun requestAlvenorOtpV1(request: AlvenorOtpV1RequestDomainEntity) =
        safeApiCall(ioDispatcher) { AlvenorOtpV1Continuation(this, request)() }

    /** The operation card-to-card second PIN request (V2), as the V1 request runs. */
    suspend fun requestAlvenorOtpV2(request: AlvenorOtpV2RequestDomainEntity) =
        safeApiCall(ioDispatcher) { AlvenorOtpV2Continuation(this, request)() }

    /** The hub card-to-card second PIN request, through the remote source's hub OTP call. */
    suspend fun requestZaltanoOtp(request: ZaltanoOtpRequestDomainEntity) =
        safeApiCall(ioDispatcher) { remoteSource.sendZaltanoOtp(request) }
}
