/*
 * Copies an account-owner inquiry status from its API form into the domain form field by field,
 * with no conversion or defaults.
 */
package mobile.banking.data.cheque.inquiry.mapper

import javax.inject.Inject

import app.cheque.api.AccountOwnerInquiryStatusApiEntity
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.data.util.EntityMapper

class AccountOwnerInquiryStatusMapper @Inject constructor() :
    EntityMapper<AccountOwnerInquiryStatusApiEntity, AccountOwnerInquiryStatusDomainEntity> {

    override fun mapFromEntity(entity: AccountOwnerInquiryStatusApiEntity): AccountOwnerInquiryStatusDomainEntity =
        AccountOwnerInquiryStatusDomainEntity(
            name = entity.name,
            lastUpdate = entity.lastUpdate,
            status = entity.status,
            colorCodeStatusBackground = entity.colorCodeStatusBackground,
            colorCodeStatusForeground = entity.colorCodeStatusForeground,
        )


    /**
     * Always returns null; only the API-to-domain direction produces a value, so this mapper
     * cannot build an API entity.
     */
    override fun mapToEntity(domainEntity: AccountOwnerInquiryStatusDomainEntity): AccountOwnerInquiryStatusApiEntity? {
        return null
    }
}
