/*
 * Confirms four kinds of card transfer through remote API services and stores a transfer report in
 * a local cache for each attempt. Every method takes the same two steps on the injected IO
 * dispatcher. First it calls the matching API service inside safeApiDataSourceCall to get a
 * Result. Then it builds a report from the request and that Result's data and errorResponse using
 * ReportCreator, and inserts the report through CardTransferReportCacheDataSource inside
 * safeCacheDataSourceCall. The caller gets back the API Result unchanged, and the result of the
 * cache write is never returned.
 */
package mobile.banking.data.transfer.card.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.data
import mobile.banking.data.common.api.errorResponse
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferApiService
import mobile.banking.data.transfer.card.cache.abstraction.CardTransferReportCacheDataSource
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity
import mobile.banking.data.transfer.card.repository.abstraction.CardTransferConfirmRepository
import mobile.banking.data.transfer.card.repository.utils.ReportCreator
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall

/**
 * Holds no mutable state. All four dependencies plus the dispatcher are injected, so the API
 * services and cache source can be swapped in tests.
 */
class CardTransferConfirmRepositoryImpl @Inject constructor(
    private val cardToCardTransferApiService: CardToCardTransferApiService,
    private val cardToTaldeTroApiService: CardToTaldeTroApiService,
    private val mellaRelTransferApiService: MellaRelTransferApiService,
    private val cardTransferReportCacheDataSource: CardTransferReportCacheDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CardTransferConfirmRepository {

    override suspend fun cardToCardByHubConfirmService(
        headers: Map<String, String>,
        request: CardToCardByShaparakHubRequestDomainEntity
    ): Result<CardToCardByShaparakHubConfirmResponseDomainEntity> {
        // The API call must finish before the cache step, because the report is built from this
        // Result.
        val response =
            safeApiDataSourceCall(ioDispatcher) {
                cardToCardTransferApiService.cardToCardByZaltanoHubConfirmService(
                    headers = headers,
                    request = request
                )
            }
        // No check on the Result comes before this block. A report is built and inserted whether
        // the API call succeeded or not.
        safeCacheDataSourceCall (ioDispatcher){
            // The data and errorResponse both come from the same Result, so the report reflects
            // whichever outcome the call produced.
            val cardTransferReport = ReportCreator.cardToCardByHubReportCreator(
                request = request,
                response = response.data,
                errorResponseDomainEntity = response.errorResponse )

            // The value of this insert is discarded. A failed cache write is contained by
            // safeCacheDataSourceCall and does not change what the method returns.
            cardTransferReportCacheDataSource.insertTransferReport(cardTransferReport)
        }
        // Returns the API Result and not the cache outcome, so the caller sees the transfer result
        // alone.
        return response
   }

    /**
     * Same call-then-record sequence as the hub variant, using cardToCardConfirmService and
     * cardToCardReportCreator for the plain card-to-card request type.
     */
    override suspend fun cardToCardConfirmService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity
    ): Result<CardToCardConfirmResponseDomainEntity> {
        val response =
            safeApiDataSourceCall(ioDispatcher) {
                cardToCardTransferApiService.cardToCardConfirmService(
                    headers = headers,
                    request = request
                )
            }
        // Runs after the API call whatever its outcome, and stores a report built by
        // cardToCardReportCreator.
        safeCacheDataSourceCall (ioDispatcher){
            val cardTransferReport = ReportCreator.cardToCardReportCreator(
                request = request,
                response = response.data,
                errorResponseDomainEntity = response.errorResponse
            )

            cardTransferReportCacheDataSource.insertTransferReport(cardTransferReport)
        }
        return response
   }

    /**
     * Sends the request through cardToTaldeTroApiService rather than the card-to-card service, and
     * records the attempt with cardToDepositReportCreator.
     */
    override suspend fun transferCardToDraroNorService(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): Result<CardToDepositConfirmResponseDomainEntity> {
        val response =
            safeApiDataSourceCall(ioDispatcher) {
                cardToTaldeTroApiService.transferCardToDraroNorService(
                    headers = headers,
                    request = request
                )
            }
        // As in the other methods, the report is cached for both successful and error Results
        // before the response is returned.
        safeCacheDataSourceCall (ioDispatcher){
            val cardTransferReport = ReportCreator.cardToDepositReportCreator(
                request = request,
                response = response.data,
                errorResponseDomainEntity = response.errorResponse
            )

            cardTransferReportCacheDataSource.insertTransferReport(cardTransferReport)
        }
        return response
   }

    /**
     * Sends the request through mellaRelTransferApiService and records the attempt with
     * mellaRelReportCreator. The sequence and return behaviour match the other three methods.
     */
    override suspend fun transferMellaRelConfirmService(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): Result<CardToIbanConfirmResponseDomainEntity> {
        val response =
            safeApiDataSourceCall(ioDispatcher) {
                mellaRelTransferApiService.transferMellaRelConfirmService(
                    headers = headers,
                    request = request
                )
            }
        // Report creation and insertion both run inside the cache wrapper on the IO dispatcher,
        // after the API Result is known.
        safeCacheDataSourceCall (ioDispatcher){
            val cardTransferReport = ReportCreator.mellaRelReportCreator(
                request = request,
                response = response.data,
                errorResponseDomainEntity = response.errorResponse
            )
            cardTransferReportCacheDataSource.insertTransferReport(cardTransferReport)
        }
        // Hands back the API Result untouched. Any effect of the cache step stays local to this
        // method.
        return response
   }
}
