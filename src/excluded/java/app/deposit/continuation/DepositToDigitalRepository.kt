package app.deposit.continuation

import app.transfer.events.DepositToDigitalTransferInquiryEvent
import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource
import app.deposit.validation.DepositValidators
import app.deposit8.TaldeTroFlow as DepositApiResponseHandler
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.Dispatchers
import loan.event.DataState
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import transfercount.TransferCountSource

/**
 * Repository of deposit-to-digital-account transfers: the API and zone data sources and the local
 * transfer record store. Written from its callers (the first commit reads it under the merged name
 * TaldeTroRepository).
 */
class DepositToDigitalRepository(
    val apiDataSource: DepositToDigitalTransferApiDataSource,
    val zoneDataSource: DepositValidators,
    val cacheDataSource: TransferCountSource,
    val channel: Int,
) : BaseRetrofitRequest() {

    /** Sends the deposit-to-digital inquiry; TaldeTroFlow's digital inquiry step (17) maps it. */
    suspend fun depositToDigital(
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: DepositToDigitalTransferInquiryEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferDepositToDigitalInquiry(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 17).map() as DataState
    }

    /** Sends the deposit-to-digital confirm; TaldeTroFlow's digital confirm step (5) maps it. */
    suspend fun requestDepositToDigital(
        request: DepositToDigitalRequestDomainEntity,
        stateEvent: TransferConfirmEvent,
    ): DataState {
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiDataSource.transferDepositToDigitalConfirm(getHeaders(), request)
        }
        return DepositApiResponseHandler(apiResult, stateEvent, this, request, 5).map() as DataState
    }

    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
