package deposit.transfer.flow

import apisource.ApiDataSource
import app.deposit.continuation.PolOtpTransferSubmitter
import app.fingerprint.activation.ResponseMapper
import app.transfer.events.OtpRequestEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.executeOn
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.rest.RestRequests
import renmeno.ShebaTransferValidators

class TaldeTroRepository(
    val apiDataSource: ApiDataSource,
    val zoneDataSource: ShebaTransferValidators,
    // Variant selector; every variant reports the deposit service.
    val kind: Int
) : RestRequests() {



    /**
     * Both branches return the same service, so kind currently changes nothing here.
     */
    override val serviceCallType: ServiceKind get() {
        return when (kind) {

            0 ->ServiceKind.depositService


            else -> {
                ServiceKind.depositService
            }
        }
    }

    companion object {
        suspend fun fetchPolInquiry(
            repository: TaldeTroRepository,
            entity: PolOTPTransferRequestDomainEntity,
            request: OtpRequestEvent
        ): DataState {
            // The network submit runs on IO; the mapping below runs on the caller's context.
            val apiResult = executeOn(Dispatchers.IO) {
                PolOtpTransferSubmitter(repository, entity).submit()
            }
            // The pol inquiry maps with 5, while the deposit inquiry uses 1.
            return ResponseMapper(apiResult, request, 5).mapResult()
        }

        suspend fun fetchDepositInquiry(
            repository: TaldeTroRepository,
            entity: OTPTransferRequestDomainEntity,
            request: OtpRequestEvent
        ): DataState {
            // Performs the deposit map fetch on IO and returns its result mapped into a DataState.
            val apiResult = executeOn(Dispatchers.IO) {
                FetchDepositMapCoroutine(repository, entity).fetch()
            }

            return ResponseMapper(apiResult, request,1).mapResult()
        }
    }
}
