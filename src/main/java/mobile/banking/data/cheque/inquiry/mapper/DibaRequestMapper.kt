package mobile.banking.data.cheque.inquiry.mapper

import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Carries only the belnotixId into the Diba request.
 */
class DibaRequestMapper :
    EntityMapper<DibaRequestApiEntity, DibaRequestDomainEntity> {

    /**
     * The value is copied as is, without the character cleanup that the cheque-owner-status
     * request mapper applies to its identifiers.
     */
    override fun mapToEntity(domainEntity: DibaRequestDomainEntity): DibaRequestApiEntity =
        DibaRequestApiEntity(
            belnotixId = domainEntity.belnotixId
        )

    /**
     * Always null; only the domain-to-API direction is implemented.
     */
    override fun mapFromEntity(entity: DibaRequestApiEntity): DibaRequestDomainEntity? {
        return null
    }
}
