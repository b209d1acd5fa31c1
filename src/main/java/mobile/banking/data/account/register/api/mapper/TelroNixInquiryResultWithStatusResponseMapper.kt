/*
 * Merges two levels of the inquiry-with-status reply into one domain object. Five values come from
 * the nested inquiryResult, with the state name resolved by EnumByNameResolver.findByName. The
 * other three, mobileUserExist, mobileUsername and inquiryId, come from the reply itself. Only the
 * API-to-domain direction works, because mapToEntity returns null.
 */
package mobile.banking.data.account.register.api.mapper

import neo.inquiry.TelroNixInquiryWithStatusResponseApiEntity as NeoRegisterInquiryWithStatusResponseApiEntity
import app.enums.EnumByNameResolver
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity as NeoRegisterInquiryResultWithStatusDomainEntity
import mobile.banking.data.util.EntityMapper

class TelroNixInquiryResultWithStatusResponseMapper :
    EntityMapper<NeoRegisterInquiryWithStatusResponseApiEntity, NeoRegisterInquiryResultWithStatusDomainEntity> {
    override fun mapFromEntity(entity: NeoRegisterInquiryWithStatusResponseApiEntity): NeoRegisterInquiryResultWithStatusDomainEntity {
        val inquiryResult = entity.inquiryResult
        // With no inquiryResult, the five nested fields are null while the three top-level ones
        // are still copied. The result can then hold a username and an inquiry id but no state.
        return NeoRegisterInquiryResultWithStatusDomainEntity(
            nationalCode = inquiryResult?.nationalCode,
            state = EnumByNameResolver.findByName(inquiryResult?.state),
            deviceId = inquiryResult?.deviceId,
            status = inquiryResult?.status,
            resultMessage = inquiryResult?.resultMessage,
            mobileUserExist = entity.mobileUserExist,
            mobileUsername = entity.mobileUsername,
            inquiryId = entity.inquiryId
        )
    }

    override fun mapToEntity(domainEntity: NeoRegisterInquiryResultWithStatusDomainEntity): NeoRegisterInquiryWithStatusResponseApiEntity? {
        return null
    }
}
