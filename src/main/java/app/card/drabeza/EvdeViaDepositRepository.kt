package app.card.drabeza

import app.config.ConfigHolder
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity
import depositmappers.AddEvdeViaDepositRequestMapper
import depositmappers.AddEvdeViaDepositResponseMapper
import depositmappers.EvdeViaDepositReportRequestMapper
import depositmappers.EvdeViaDepositReportResponseMapper
import app.mapping.ItemMapper
import depositmappers.RemoveEvdeViaDepositRequestMapper
import depositmappers.RemoveEvdeViaDepositResponseMapper
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.viewmodel.safeApiCall
import app.error.model.SealedMarker
import app.error.model.LoadingMarker
import app.error.model.ApiSuccess
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import evdevia.GetConfigStateEvent
import evdevia.GetReportListStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loan.event.DataState
import reports.ReportSource

/**
 * Holds the data source and dispatcher shared by the add, remove, config and report calls.
 */
class EvdeViaDepositRepository(
    val apiDatasource: ConfigHolder,
    val dispatcher: CoroutineDispatcher,
    val evdeViaDepositConfigResponseMapper: ItemMapper,
    val evdeViaDepositReportRequestMapper: EvdeViaDepositReportRequestMapper,
    val evdeViaDepositReportResponseMapper: EvdeViaDepositReportResponseMapper,
    val addCardRequestMapper: AddEvdeViaDepositRequestMapper,
    val addCardResponseMapper: AddEvdeViaDepositResponseMapper,
    val removeCardRequestMapper: RemoveEvdeViaDepositRequestMapper,
    val removeCardResponseMapper: RemoveEvdeViaDepositResponseMapper
) : ReportSource {
    /**
     * Unlike the Flow classes, this returns a single marker and emits no loading state first.
     */
    suspend fun loadReport(reportRequest: EvdeViaDepositReportRequestDomainEntity): SealedMarker {
        return safeApiCall(dispatcher) {
            // Passes this repository so the lambda uses the same data source and headers.
            DrabeZaReportLambda(
                this@EvdeViaDepositRepository,
                reportRequest
            ).invoke()
        } as SealedMarker
    }

    /** The report as conversion.AlertCacheStore.fetchAndMap asks for it (ReportSource): loadReport. */
    override suspend fun fetch(request: EvdeViaDepositReportRequestDomainEntity): SealedMarker = loadReport(request)

    /** The report filter's config request (ReportEvdeViaBradaRelViewModel): loading, then the config. */
    operator fun invoke(event: GetConfigStateEvent): Flow<DataState?> =
        flow<SealedMarker> { DrabeZaConfigFlow(this@EvdeViaDepositRepository).invoke(this) }
            .map { ReportFilterResultMapper(it, event).map() as DataState? }

    /*
     * Written from app.cards2.CardStateCollector, the config request that answers from the config already fetched:
     * the repository keeps the last config in [cache] (filled through keepConfig by the fetch that CardStateCollector
     * runs when none is kept), maps a kept one as its own config request does, and is the subsidiary-deposit
     * repository whose config flow that fetch runs.
     */
    class ConfigCache {
        @Volatile
        private var config: EvdeViaDepositConfigResponseDomainEntity? = null

        fun getCache(): EvdeViaDepositConfigResponseDomainEntity? = config

        fun setCache(value: EvdeViaDepositConfigResponseDomainEntity?) {
            config = value
        }
    }

    val cache = ConfigCache()

    val subsidiaryRepository: EvdeViaDepositRepository get() = this

    /** The config request's states as they come: loading, then the config or the failure. */
    fun drabeZaConfigFlow(): Flow<SealedMarker> =
        flow<SealedMarker> { DrabeZaConfigFlow(this@EvdeViaDepositRepository).invoke(this) }

    /** Keeps the config of a successful fetch. */
    fun keepConfig(marker: SealedMarker) {
        ((marker as? ApiSuccess)?.data as? EvdeViaDepositConfigResponseDomainEntity)?.let { cache.setCache(it) }
    }

    /** The kept [config] as the config request's success state. */
    suspend operator fun invoke(cardsAction: GetConfigStateEvent, config: EvdeViaDepositConfigResponseDomainEntity): DataState =
        ReportFilterResultMapper(ApiSuccess(config), cardsAction).map() as DataState

    /** The report filter's list request (ReportEvdeViaBradaRelViewModel): loading, then the report. */
    operator fun invoke(event: GetReportListStateEvent): Flow<DataState?> =
        flow<SealedMarker> {
            emit(LoadingMarker)
            emit(loadReport(event.evdeViaDepositReportRequestDomainEntity))
        }.map { ReportFilterResultMapper(it, event).map() as DataState? }
}
