package app.deposit.transfer

import app.card.zaltano.CardLookupAction
import app.card.zaltano.CardReportFlowCollector
import app.card.zaltano.EditSourceCardAction
import app.card.zaltano.InquiryCardAction
import app.card.zaltano.ProvisioningAction
import app.error.model.SealedMarker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.safeApiCall

/**
 * The application's session housekeeping that BaseApplication builds (kind 0) and hands to the
 * application view model: the pre-login repository, the component holding the file cache
 * (zoneDataSource, read by SaveHtmlSuspend) and the dispatcher its work runs on.
 * Kind 2 (ServiceComponent.createTaldeTroUseCase) is the Zaltano hub repository of the card
 * provisioning flows: preLoginRepository holds the hub API data source (app.refresh.CardRefreshModule),
 * the calls run the app.card.zaltano actions on the dispatcher with this repository's headers.
 */
class TaldeTroRepository(
    val preLoginRepository: Any?,
    @JvmField
    val zoneDataSource: Any?,
    val dispatcher: CoroutineDispatcher,
    val kind: Int,
) : RestRequests() {

    /** As the hub's OTP service (WalletOtpRemoteSource kind 0): cardService when logged in, else mobileBank. */
    override val serviceCallType: ServiceKind
        get() = if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.mobileBank

    /** Register enrollment for [appUrlPattern]: loading, then the enrollment reply or its error. */
    fun observeAppUrl(appUrlPattern: String): Flow<SealedMarker> = flow { CardReportFlowCollector(appUrlPattern, this) }

    /** Reactivation enrollment for [appUrlPattern] (reactivateCard). */
    suspend fun fetchCardInfo(appUrlPattern: String): SealedMarker = safeApiCall(dispatcher) { CardLookupAction(appUrlPattern) }

    suspend fun provisionCard(request: ZaltanoProvisioningRequestDomainEntity?): SealedMarker =
        safeApiCall(dispatcher) { ProvisioningAction(request) }

    /** The hub inquiry of a card to add (the add flows map its ZaltanoInquiryCardResponseDomainEntity). */
    suspend fun addSourceCard(request: AddNewSourceCardRequestDomainEntity): SealedMarker = safeApiCall(dispatcher) {
        InquiryCardAction(ZaltanoInquiryCardRequestDomainEntity(request.transactionId, request.cardNumber, request.cardName, request.noteBookId))
    }

    /** The hub edit of a source card's name and expiry (the edit form's submit, SourceCardEditFlow). */
    suspend fun editSourceCard(request: ZaltanoEditSourceCardRequestDomainEntity): SealedMarker =
        safeApiCall(dispatcher) { EditSourceCardAction(request) }

    /**
     * Deletes the temporary .html files on the dispatcher; true when that finished without
     * throwing. A failure to switch context is swallowed as well (ExceptionContinuation keeps it).
     */
    suspend fun syncSession(): Boolean =
        try {
            withContext(dispatcher) { SaveHtmlSuspend(this@TaldeTroRepository, null).invokeSuspend(Unit) as Boolean }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            false
        }
}
