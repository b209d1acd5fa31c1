package mobile.banking.data.account.register.api.mapper

import mobile.banking.data.account.register.api.model.otp.NeoBankVerifyOTPResponseApiEntity
import mobile.banking.data.account.register.enums.NeoRegisterAuthenticationState
import mobile.banking.data.account.register.model.otp.NeoRegisterVerifyOTPResponseDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Maps the OTP verification response. The raw state string goes through
 * NeoRegisterAuthenticationState.parse, and the other fields are copied as they are.
 */
class TelroNixVerifyOTPResponseMapper : EntityMapper<NeoBankVerifyOTPResponseApiEntity, NeoRegisterVerifyOTPResponseDomainEntity> {
    override fun mapFromEntity(entity: NeoBankVerifyOTPResponseApiEntity): NeoRegisterVerifyOTPResponseDomainEntity {
        return NeoRegisterVerifyOTPResponseDomainEntity(
            state = NeoRegisterAuthenticationState.parse(entity.state),
            customerExist = entity.customerExist,
            mobileUserExist = entity.mobileUserExist,
            status = entity.status,
            resultMessage = entity.resultMessage
        )
    }

    /**
     * One-way mapper: this always returns null.
     */
    override fun mapToEntity(domainEntity: NeoRegisterVerifyOTPResponseDomainEntity): NeoBankVerifyOTPResponseApiEntity? {
        return null
    }
}
