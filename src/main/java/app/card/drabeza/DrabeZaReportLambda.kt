/*
 * Runs one card-deposit report query: it turns the domain filter into the API request, calls the
 * web service and maps each returned row to a domain item. Each selected filter item sends only
 * its key. Persian dates become ISO strings: the start date passes no time parts, and the end date
 * passes "23" and "59".
 */
package app.card.drabeza

import app.network.errormapping.PersianDateUtils
import app.evdevia.EvdeViaDepositReportRequestApiEntity
import app.error.codes.ChangeAction
import app.error.codes.CheckStatus
import app.error.codes.ResultCodeMapper
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity
import app.evdevia.domain.EvdeViaDepositReportResponseDomainEntity
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService

class DrabeZaReportLambda(
    private val repository: EvdeViaDepositRepository,
    private val reportRequest: EvdeViaDepositReportRequestDomainEntity
) {
    suspend fun invoke(): EvdeViaDepositReportResponseDomainEntity {
        // Each filter left unset (null) stays null in the API request rather than being defaulted.
        val apiReportRequest = EvdeViaDepositReportRequestApiEntity(
            status = reportRequest.status?.key,
            subSystem = reportRequest.subSystem?.key,
            action = reportRequest.changeType?.key,
            startDate = reportRequest.startDate?.let { PersianDateUtils.persianToIsoWithTime(it, true, false, null, null) },
            endDate = reportRequest.endDate?.let { PersianDateUtils.persianToIsoWithTime(it, true, true, "23", "59") }
        )
        val reportResponse = (repository.apiDatasource.handler.webService as ManageCardDepositWebService).getDrabeZaReport(repository.apiDatasource.handler.buildHeaders(), apiReportRequest)
        // A null row list stays null; otherwise there is one item per row, in the same order.
        // changeType is the ChangeAction whose code equals the row's action, or null if none
        // matches. status falls back to CheckStatus.Unknown both when mainState is null and when
        // no CheckStatus code matches it, so an unlisted code still yields Unknown. subsystem goes
        // to ResultCodeMapper.findByCode even when it is null. Both times are formatted by
        // formatDateTime with the same arguments.
        return EvdeViaDepositReportResponseDomainEntity(
            requests = reportResponse.requests?.map { item ->
                EvdeViaDepositReportItemResponseDomainEntity(
                    uniqueId = item.uniqueId,
                    deposit = item.deposit,
                    card = item.card,
                    changeType = item.action?.let { ChangeAction.entries.find { e -> e.code == item.action } },
                    changeTypeDescription = item.actionDescription,
                    requestTime = item.requestTime?.let { PersianDateUtils.formatDateTime(6, it, false) },
                    stateTime = item.stateTime?.let { PersianDateUtils.formatDateTime(6, it, false) },
                    branchCode = item.agentBranchCode,
                    // the report response carries no value for this field
                    branchName = null,
                    subsystem = ResultCodeMapper.findByCode(item.subsystem),
                    subsystemDescription = item.subsystemDescription,
                    status = item.mainState?.let { CheckStatus.entries.find { e -> e.code == item.mainState } } ?: CheckStatus.Unknown,
                    statusDescription = item.mainStateDescription
                )
            }
        )
    }
}
