/*
 * Wraps one of several transfer API data sources, with the validator or dispatcher that goes with
 * it, behind the deposit service's Retrofit request base. Each constructor stores its pair in the
 * untyped apiDataSource and zoneDataSource fields and records a kind from 0 to 4. Each call method
 * casts apiDataSource back to the one type it needs and runs the API call through safeApiCall on
 * Dispatchers.IO with getHeaders(). TransferOtpResultMapper then turns the reply into a DataState.
 * A caller must use the method that matches the constructor it built the source with.
 */
package app.deposit6

import app.deposit.validation.DepositValidators
import app.deposit.validation3.TelreVanListValidator
import app.network.result.ResultMapper
import renmeno.ShebaTransferValidators
import app.transfer.events.DepositToDigitalTransferInquiryEvent
import app.transfer.events.OtpRequestEvent
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.domain.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiDataSource as DepositApiSource
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroApiDataSource
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PayaTransferApiDataSource
import deposit.transfer.flow.TransferOtpResultMapper
import mobile.banking.viewmodel.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.rest.ServiceKind
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import prelogin.PreLoginRepository
import kotlinx.coroutines.CoroutineDispatcher as t_2
import app.recordstore.SeedSource
import transfersource.TransferDataSource

class DepositRemoteSource : BaseRetrofitRequest {
    // Tells which constructor created this source
    val kind: Int
    /**
     * Held as Any? so one class can carry any of the five source types; every reader must cast it,
     * and a cast to the wrong type throws ClassCastException.
     */
    val apiDataSource: Any?
    override fun getServiceType(): ServiceKind = when (kind) {
        0 -> ServiceKind.depositService
        1 -> ServiceKind.depositService
        2 -> ServiceKind.depositService
        3 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }

    /**
     * Holds the second constructor argument: a nullable t_2, the CoroutineDispatcher alias, for
     * kind 0, and a validator type for kinds 1 to 4.
     */
    val zoneDataSource: Any?

    constructor(
        apiDataSource: PreLoginRepository?,
        seedSource: SeedSource?,
        zoneDataSource: t_2?
    ) {
        // Kind 0 keeps a nullable PreLoginRepository; SessionKeyFetcher casts apiDataSource back
        // to that type to fetch the session key.
        this.kind = 0
        this.apiDataSource = apiDataSource
        this.zoneDataSource = zoneDataSource
    }

    constructor(
        apiDataSource: PayaTransferApiDataSource,
        zoneDataSource: ShebaTransferValidators
    ) {
        this.kind = 1
        this.apiDataSource = apiDataSource
        this.zoneDataSource = zoneDataSource
    }

    constructor(
        apiDataSource: DepositApiSource,
        zoneDataSource: DepositValidators
    ) {
        this.kind = 2
        this.apiDataSource = apiDataSource
        this.zoneDataSource = zoneDataSource
    }

    constructor(
        apiDataSource: DepositToTaldeTroApiDataSource,
        zoneDataSource: ShebaTransferValidators
    ) {
        this.kind = 3
        this.apiDataSource = apiDataSource
        this.zoneDataSource = zoneDataSource
    }

    constructor(dataSource: TransferDataSource, zone: TelreVanListValidator) {
        this.kind = 4
        this.apiDataSource = dataSource
        this.zoneDataSource = zone
    }

    suspend fun depositToDigital(
        entity: DepositToDigitalRequestDomainEntity,
        event: DepositToDigitalTransferInquiryEvent
    ): DataState {
        // The cast runs inside the safeApiCall block, so on a source of any other kind the
        // ClassCastException is thrown there.
        val result = safeApiCall(Dispatchers.IO) {
            (apiDataSource as DepositApiSource).transferDepositToDigitalInquiry(getHeaders(), entity)
        }
        // This needs a source built with DepositApiSource (kind 2); the third argument is passed
        // unchanged to TransferOtpResultMapper (kind 3, the digital inquiry reply).
        return TransferOtpResultMapper(result, event, 3).mapResult()
    }

    suspend fun scheduledOtpTransfer(
        entity: ScheduledOTPTransferRequestDomainEntity,
        event: OtpRequestEvent
    ): DataState {
        // This needs a source built with the Paya API data source (kind 1).
        val result = safeApiCall(Dispatchers.IO) {
            (apiDataSource as PayaTransferApiDataSource).scheduledPayaOTPTransfer(getHeaders(), entity)
        }
        return TransferOtpResultMapper(result, event, 6).mapResult()
    }

    suspend fun scheduledOtpTransferWithZone(
        entity: ScheduledOTPTransferRequestDomainEntity,
        event: OtpRequestEvent
    ): DataState {
        // This needs a source built with DepositToTaldeTroApiDataSource (kind 3).
        val result = safeApiCall(Dispatchers.IO) {
            (apiDataSource as DepositToTaldeTroApiDataSource).transferDepositToDepositScheduledOTPService(getHeaders(), entity)
        }
        // Differs from scheduledOtpTransfer only in the type cast to, the API method called and
        // the third mapper argument, which is 2 here and 6 there.
        return TransferOtpResultMapper(result, event, 2).mapResult()
    }
}
