package reports

import app.error.model.SealedMarker
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity

/**
 * The report source conversion.AlertCacheStore.fetchAndMap reads from its primary slot: one subsidiary-deposit
 * report request in, the call's outcome out (app.card.drabeza.EvdeViaDepositRepository's loadReport).
 */
interface ReportSource {
    suspend fun fetch(request: EvdeViaDepositReportRequestDomainEntity): SealedMarker
}
