/*
 * Turns the cheque-owner-status response into domain form, converting the counts with toLong and
 * matching each owner's idType against the configured customer type list; mapping back returns
 * null.
 */
package mobile.banking.data.cheque.inquiry.mapper

import app.cheque.api.ChequeOwnerStatusResponseApiEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.AndroidAppConfig

class ChequeOwnerStatusResponseMapper :
    EntityMapper<ChequeOwnerStatusResponseApiEntity, ChequeOwnerStatusResponseDomainEntity> {
    override fun mapFromEntity(entity: ChequeOwnerStatusResponseApiEntity): ChequeOwnerStatusResponseDomainEntity =
        ChequeOwnerStatusResponseDomainEntity(
            onGoingTotal = entity.onGoing?.toLong(),
            ownersInfo = entity.ownersInfo?.map { ownerInfo ->
                ChequeOwnerInfoDomainEntity(
                    idCode = ownerInfo?.idCode,
                    customerType = AndroidAppConfig.customerTypeList().firstOrNull {
                        // The null guard stops a type with no code from matching an owner whose
                        // idType is also null; if no code matches, customerType is null, and if
                        // codes repeat, the first match in the list is taken.
                        it.typeCode != null && it.typeCode == ownerInfo?.idType
                    },
                    idTypeDescription = ownerInfo?.idTypeDescription,
                    bouncedTotal = ownerInfo?.bounced?.toLong(),
                    clearedTotal = ownerInfo?.cleared?.toLong()
                )
            }
        )

    override fun mapToEntity(domainEntity: ChequeOwnerStatusResponseDomainEntity): ChequeOwnerStatusResponseApiEntity? {
        return null
    }
}
