/*
 * Converts the register API's OTP verification reply into its domain entity, in one direction
 * only.
 */
package mobile.banking.data.account.register.api.mapper

import app.evrabex.EvraBexVerifyOtpResponse as NeoBankVerifyOTPResponseApiEntity
import app.enums.EnumByNameResolver
import domain.neo.register.TelroNixVerifyOTPResponseDomainEntity as NeoRegisterVerifyOTPResponseDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Maps the OTP verification response. The raw state string goes through
 * EnumByNameResolver.findByName, and the other fields are copied as they are.
 */
class TelroNixVerifyOTPResponseMapper : EntityMapper<NeoBankVerifyOTPResponseApiEntity, NeoRegisterVerifyOTPResponseDomainEntity> {
    override fun mapFromEntity(entity: NeoBankVerifyOTPResponseApiEntity): NeoRegisterVerifyOTPResponseDomainEntity {
        // Named arguments tie each field to its slot, so a field added to both types needs a
        // matching line here. The values are copied without checks or defaults.
        return NeoRegisterVerifyOTPResponseDomainEntity(
            state = EnumByNameResolver.findByName(entity.state),
            customerExist = entity.customerExist,
            mobileUserExist = entity.mobileUserExist,
            status = entity.status,
            resultMessage = entity.resultMessage,
            mobileUsername = entity.mobileUsername,
            inquiryId = entity.inquiryId
        )
    }

    /**
     * Returns null for any input, so this mapper can't rebuild the API reply from a domain value.
     */
    override fun mapToEntity(domainEntity: NeoRegisterVerifyOTPResponseDomainEntity): NeoBankVerifyOTPResponseApiEntity? {
        return null
    }
}
