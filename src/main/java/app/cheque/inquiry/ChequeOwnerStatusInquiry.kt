/*
 * Sends one cheque owner status inquiry through the repository's wrapped web service and turns the
 * reply into a domain entity. Each invoke normalizes the request's idCode and belnotixId, builds
 * headers from the same wrapper, calls inquiryChequeOwnerStatus, and copies the totals and owner
 * list into domain types.
 */
package app.cheque.inquiry

import app.cheque.api.ChequeOwnerStatusRequestApiEntity
import app.cheque.ChequeOwnerStatusRequestDomainEntity
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.StringUtils
import mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

class ChequeOwnerStatusInquiry(
    private val repository: LansaNexRepository,
    private val request: ChequeOwnerStatusRequestDomainEntity,
) {
    suspend operator fun invoke(): ChequeOwnerStatusResponseDomainEntity {
        val service = repository.dataSource.service
        // idType is null when the request has no customerType, so the service then receives no
        // type code.
        val apiRequest = ChequeOwnerStatusRequestApiEntity(
            idCode = StringUtils.normalize(request.idCode),
            idType = request.customerType?.typeCode,
            belnotixId = StringUtils.normalize(request.belnotixId)
        )

        // The cast throws ClassCastException if the wrapper holds another web service type, so
        // this repository must be built around a LansaNexWebService.
        val response = (service.webService as LansaNexWebService)
            .inquiryChequeOwnerStatus(
                service.buildHeaders(),
                apiRequest
            )

        // Counts are converted with toLong and stay null when absent. Owner types are matched by
        // typeCode against AndroidAppConfig.customerTypeList(); entries with a null typeCode never
        // match, so a null owner entry yields an entity with every field null.
        return ChequeOwnerStatusResponseDomainEntity(
            onGoingTotal = response.onGoing?.toLong(),
            ownersInfo = response.ownersInfo?.map { info ->
                ChequeOwnerInfoDomainEntity(
                    idCode = info?.idCode,
                    customerType = AndroidAppConfig.customerTypeList()
                        .find { it.typeCode != null && it.typeCode == info?.idType },
                    idTypeDescription = info?.idTypeDescription,
                    bouncedTotal = info?.bounced?.toLong(),
                    clearedTotal = info?.cleared?.toLong()
                )
            },
            blocked = response.blocked?.toLong()
        )
    }
}
