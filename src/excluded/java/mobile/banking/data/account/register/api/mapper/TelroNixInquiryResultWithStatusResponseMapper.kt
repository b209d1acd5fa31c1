package mobile.banking.data.account.register.api.mapper

import mobile.banking.data.account.register.api.model.inquirystate.NeoRegisterInquiryWithStatusResponseApiEntity
import mobile.banking.data.account.register.enums.NeoRegisterAuthenticationState
import mobile.banking.data.account.register.model.stateinquiry.NeoRegisterInquiryResultWithStatusDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Same flattening as the plain inquiry mapper, with status and resultMessage also carried over.
 * Every field reads through the nullable inquiryResult, so a missing result gives nulls instead of
 * throwing.
 */
class TelroNixInquiryResultWithStatusResponseMapper :
    EntityMapper<NeoRegisterInquiryWithStatusResponseApiEntity, NeoRegisterInquiryResultWithStatusDomainEntity> {
    override fun mapFromEntity(entity: NeoRegisterInquiryWithStatusResponseApiEntity): NeoRegisterInquiryResultWithStatusDomainEntity {
        val inquiryResult = entity.inquiryResult
        return NeoRegisterInquiryResultWithStatusDomainEntity(
            nationalCode = inquiryResult?.nationalCode,
            authenticationState = NeoRegisterAuthenticationState.parse(inquiryResult?.state),
            deviceId = inquiryResult?.deviceId,
            status = inquiryResult?.status,
            resultMessage = inquiryResult?.resultMessage
        )
    }

    /**
     * One-way mapper: this always returns null.
     */
    override fun mapToEntity(domainEntity: NeoRegisterInquiryResultWithStatusDomainEntity): NeoRegisterInquiryWithStatusResponseApiEntity? {
        return null
    }
}
