/*
 * Fetches one page of filtered satchels and converts between the domain and API shapes in both
 * directions. The domain request becomes an API request, which is sent through the web service
 * held by the source's components. The API response is rebuilt into domain entities with formatted
 * dates, decoded status codes and lists of allowed operations. MiroVioSource creates one instance
 * for each page load and calls fetch inside safeApiCall.
 */
package mirovio

import app.network.errormapping.PersianDateUtils
import mobile.banking.util.AppUtils
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.core.model.satchel.SatchelClientResponseDomainEntity
import mobile.core.model.satchel.SatchelDetailResponseDomainEntity
import mobile.core.model.satchel.SatchelExecutionResponseDomainEntity
import mobile.core.model.satchel.SatchelOperationAllowedResponseDomainEntity
import mobile.core.model.satchel.SatchelOperationResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import mobile.core.model.satchel.SatchelStatus
import app.satchel.api.FilterSatchelRequestApiEntity as FilterSatchelApiRequest
import satchel.domain.FilterSatchelRequest
import satchel.domain.FilterSatchelResponse
import satchel.domain.SatchelOperationType
import satchel.domain.SatchelParticipantResponse
import satchel.domain.SatchelResultResponse

/**
 * Holds the source only to reach its components; the request already carries the page number and
 * page size that load set.
 */
internal class SatchelPageFetcher(
    private val source: MiroVioSource,
    private val request: FilterSatchelRequest,
) {
    /**
     * A null deposit number becomes an empty list rather than a list holding null. Each date bound
     * is converted only when present, the start with isStartOfDay true and the end with false.
     */
    suspend fun fetch(): FilterSatchelResponse {
        val c = source.components

        // Convert Domain Request -> API Request
        val apiRequest = FilterSatchelApiRequest(
            id = request.id,
            referenceNumber = request.referenceNumber,
            depositNumbers = request.depositNumber?.let { listOf(it) } ?: emptyList(),
            createdDateFrom = request.createdDateFrom
                ?.let { PersianDateUtils.persianToIsoDate(persianDate = it, isStartOfDay = true) },
            createdDateTo = request.createdDateTo
                ?.let { PersianDateUtils.persianToIsoDate(persianDate = it, isStartOfDay = false) },
            definitionNames = request.definitionNames,
            status = request.status,
            pageNumber = request.pageNumber,
            pageSize = request.pageSize,
        )

        // Headers are built again for every page request, and the call's return value is used
        // directly as the API response entity.
        val deferred = (c.webServiceCall.webService as SatchelWebService).fetchFilteredSatchel(c.webServiceCall.buildHeaders(), apiRequest)

        val apiEntity = deferred

        // Convert API Response -> Domain Response
        return FilterSatchelResponse(
            participants = apiEntity.participants?.mapNotNull { p ->
                p?.let { SatchelParticipantResponse(name = it.name, nationalCode = it.nationalCode) }
            },
            satchels = apiEntity.satchels?.let { page ->
                SatchelResultResponse(
                    results = page.results?.mapNotNull {
                        // Null entries in the results list are dropped and a missing list becomes
                        // empty, so load counts only the kept items when it decides whether a next
                        // page exists. Null expired and created dates are formatted as empty
                        // strings.
                        it?.let { item ->
                            SatchelResultItemResponseDomainEntity(
                                id = item.id,
                                title = item.title,
                                creatorNationalCode = item.creatorNationalCode,
                                depositNumber = item.depositNumber,
                                amount = item.amount?.toLong(),
                                description = item.description,
                                definitionName = item.definitionName,
                                definitionLabel = item.definitionLabel,
                                expiredDate = (item.expiredDate ?: "").let { PersianDateUtils.formatDateTime(dateTimeType = 12, raw = it, hasT = false) },
                                createdDate = (item.createdDate ?: "").let { PersianDateUtils.formatDateTime(dateTimeType = 12, raw = it, hasT = false) },
                                referenceNumber = item.referenceNumber,
                                status = when (item.status) {
                                    // Status codes 1 to 7 map to named states; any other code,
                                    // such as 9, becomes Unknown(9), and a null code becomes
                                    // Unknown(-1).
                                    1 -> SatchelStatus.ReadyToExecute
                                    2 -> SatchelStatus.Waiting
                                    3 -> SatchelStatus.Done
                                    4 -> SatchelStatus.Canceled
                                    5 -> SatchelStatus.Expired
                                    6 -> SatchelStatus.Sent
                                    7 -> SatchelStatus.Running
                                    else -> SatchelStatus.Unknown(item.status ?: -1)
                                },
                                statusDescription = item.statusDescription,
                                data = item.data?.let { d ->
                                    SatchelClientResponseDomainEntity(
                                        rootElement = d.rootElement,
                                        isDisposable = d.isDisposable
                                    )
                                },
                                rowVersion = item.rowVersion,
                                operationsAllowed = item.operationsAllowed?.let { o ->
                                    SatchelOperationAllowedResponseDomainEntity(
                                        ArrayList(buildList {
                                            // Only flags that are exactly true add an operation,
                                            // so null and false both leave it out. The list keeps
                                            // the order Cancel, Sign, CancelSign, Execute. A
                                            // missing operationsAllowed object yields null rather
                                            // than an empty list.
                                            if (o.canCancel == true) add(
                                                SatchelOperationType.Cancel
                                            )
                                            if (o.canSign == true) add(
                                                SatchelOperationType.Sign
                                            )
                                            if (o.canCancelSign == true) add(
                                                SatchelOperationType.CancelSign
                                            )
                                            if (o.canExecute == true) add(
                                                SatchelOperationType.Execute
                                            )
                                        }))
                                },
                                details = item.details?.mapNotNull {
                                    // Null detail entries are dropped, and a missing details list
                                    // becomes empty.
                                    it?.let { d ->
                                        SatchelDetailResponseDomainEntity(
                                            name = d.name,
                                            value = if (d.isAmount == true) {
                                                // Comma grouping applies only when isAmount is true;
                                                // false or null keeps the raw value.
                                                AppUtils.formatNumberWithCommas(d.value)
                                            } else {
                                                d.value
                                            },
                                            isAmount = d.isAmount
                                        )
                                    }
                                } ?: emptyList(),
                                operations = item.operations?.mapNotNull {
                                    // Operation dates are formatted with hasT true, unlike the
                                    // item's created and expired dates; a null operation date is
                                    // formatted as an empty string.
                                    it?.let { op ->
                                        SatchelOperationResponseDomainEntity(
                                            operation = op.operation,
                                            operationLabel = op.operationDescription,
                                            comment = op.comment,
                                            operationDateTime = (op.operationDate ?: "").let { PersianDateUtils.formatDateTime(dateTimeType = 12, raw = it, hasT = true) },
                                            agentNationalCode = op.agentNationalCode,
                                            documentId = op.documentId,
                                        )
                                    }
                                } ?: emptyList(),
                                executions = item.executions?.mapNotNull {
                                    // Execution fields are copied unchanged, with none of the date
                                    // formatting used for operations, and null entries are
                                    // dropped.
                                    it?.let { exec ->
                                        SatchelExecutionResponseDomainEntity(
                                            executionDate = exec.executionDate,
                                            result = exec.result,
                                            message = exec.message
                                        )
                                    }
                                } ?: emptyList(),
                                isRead = item.isRead
                            )
                        }
                    } ?: emptyList(),
                    pageNumber = page.pageNumber,
                    pageSize = page.pageSize,
                    total = page.total
                )
            })
    }
}
