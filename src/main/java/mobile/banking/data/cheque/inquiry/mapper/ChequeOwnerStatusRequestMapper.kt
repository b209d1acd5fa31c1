/*
 * Builds the cheque-owner-status request from domain input, passing both identifiers through
 * PersianUtil.replaceForbidenCharacters and sending the customer type's code as idType; mapping
 * back returns null.
 */
package mobile.banking.data.cheque.inquiry.mapper

import app.cheque.api.ChequeOwnerStatusRequestApiEntity
import app.cheque.ChequeOwnerStatusRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class ChequeOwnerStatusRequestMapper :
    EntityMapper<ChequeOwnerStatusRequestApiEntity, ChequeOwnerStatusRequestDomainEntity> {

    /**
     * A missing customerType, or one without a code, leaves idType null rather than failing.
     */
    override fun mapToEntity(domainEntity: ChequeOwnerStatusRequestDomainEntity): ChequeOwnerStatusRequestApiEntity =
        ChequeOwnerStatusRequestApiEntity(
            idCode = PersianUtil.replaceForbidenCharacters(domainEntity.idCode),
            idType = domainEntity.customerType?.typeCode,
            belnotixId = PersianUtil.replaceForbidenCharacters(domainEntity.belnotixId),
        )

    override fun mapFromEntity(entity: ChequeOwnerStatusRequestApiEntity): ChequeOwnerStatusRequestDomainEntity? {
        return null
    }
}
