/*
 * Flattens the inquiry reply by lifting the national code, state and device id out of its nested
 * inquiryResult. The state name is turned into an enum value by EnumByNameResolver.findByName. The
 * reverse mapping returns null.
 */
package mobile.banking.data.account.register.api.mapper

import inquiry2.TelroNixInquiryResponseApiEntity as NeoRegisterInquiryResponseApiEntity
import app.enums.EnumByNameResolver
import inquiry.TelroNixInquiryResult as NeoRegisterInquiryResultDomainEntity
import mobile.banking.data.util.EntityMapper

class TelroNixInquiryResultResponseMapper : EntityMapper<NeoRegisterInquiryResponseApiEntity, NeoRegisterInquiryResultDomainEntity> {
    override fun mapFromEntity(entity: NeoRegisterInquiryResponseApiEntity): NeoRegisterInquiryResultDomainEntity {
        // When inquiryResult is null, all three fields become null, and findByName is then called
        // with null.
        return NeoRegisterInquiryResultDomainEntity(
            nationalCode = entity.inquiryResult?.nationalCode,
            state = EnumByNameResolver.findByName(entity.inquiryResult?.state),
            deviceId = entity.inquiryResult?.deviceId
        )
    }

    override fun mapToEntity(domainEntity: NeoRegisterInquiryResultDomainEntity): NeoRegisterInquiryResponseApiEntity? {
        return null
    }
}
