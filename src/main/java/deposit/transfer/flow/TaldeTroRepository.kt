/*
 * Runs the OTP transfer inquiries for deposit and pol requests against the API data source,
 * sending the headers from getHeaders on every call. The companion functions run each network call
 * through executeOn on the IO dispatcher. They then turn the raw result into a DataState with
 * TransferOtpResultMapper, passing 5 for pol requests and 1 for deposit requests.
 */
package deposit.transfer.flow

import mobile.banking.domain.transfer.deposit.api.abstraction.common.OTPTransferApiDataSource as ApiDataSource
import app.transfer.events.OtpRequestEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.rest.ServiceKind
import mobile.banking.viewmodel.safeApiCall as executeOn
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import renmeno.ShebaTransferValidators

class TaldeTroRepository(
    val apiDataSource: ApiDataSource,
    val zoneDataSource: ShebaTransferValidators,
    // Variant selector; every variant reports the deposit service.
    val kind: Int
) : BaseRetrofitRequest() {



    /**
     * Both branches return depositService, so any kind, whether 0 or 3, gives the same service
     * type.
     */
    override fun getServiceType(): ServiceKind {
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
            val apiResult = executeOn(Dispatchers.IO) {
                repository.apiDataSource.getPolTransferOTP(repository.getHeaders(), entity)
            }
            return TransferOtpResultMapper(apiResult, request, 5).mapResult()
        }

        /**
         * The deposit call goes through FetchDepositMapCoroutine. TaldeTroFlow reaches this only
         * after validation passed and after the IR prefix was added to a non deposit-to-deposit
         * destination.
         */
        suspend fun fetchDepositInquiry(
            repository: TaldeTroRepository,
            entity: OTPTransferRequestDomainEntity,
            request: OtpRequestEvent
        ): DataState {
            val apiResult = executeOn(Dispatchers.IO) {
                FetchDepositMapCoroutine(repository, entity).fetch()
            }

            return TransferOtpResultMapper(apiResult, request, 1).mapResult()
        }
    }
}
