package account.onboarding

import app.register.TelroNixCreateUserRequest
import mobile.banking.util.encodeBitmapBase64
import mobile.banking.util.toRequestValue
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity
import register.withcustomer.NeoRegisterCreateUserResponseDomainEntity

/**
 * Builds the registration request from the domain entity. Each selectable item sends its id as a
 * Long.
 */
internal suspend fun TelroNixRepository.CreateUserWithCustomerCoroutine(
    domainEntity: TelroNixCreateUserWithCustomerRequestDomainEntity
): NeoRegisterCreateUserResponseDomainEntity {

    return apiDataSource.run {
        service.apiService
            .createUserWithCustomer(
                TelroNixCreateUserRequest(
                    postalCode = domainEntity.postalCode.toRequestValue(),
                    mainStreet = domainEntity.mainStreet.toRequestValue(),
                    plaque = domainEntity.plaque.toRequestValue(),
                    addressStateId = domainEntity.addressState?.id?.toLongOrNull(),
                    addressCityId = domainEntity.addressCity?.id?.toLongOrNull(),
                    signatureOrStampPicture = domainEntity.signatureOrStampPicture.encodeBitmapBase64(),
                    religionId = domainEntity.religion?.id?.toLongOrNull(),
                    identityCityId = domainEntity.identityCity?.id?.toLongOrNull(),
                    birthCityId = domainEntity.birthCity?.id?.toLongOrNull(),
                    marriageStatusId = domainEntity.marriageStatus?.id?.toLongOrNull(),
                    alley = domainEntity.alley.toRequestValue(),
                    unit = domainEntity.unit.toRequestValue(),
                    educationId = domainEntity.education?.id?.toLongOrNull(),
                    branchId = domainEntity.branch?.id?.toLongOrNull(),
                    jobId = domainEntity.job?.id?.toLongOrNull(),
                    floor = domainEntity.floor.toRequestValue(),
                    email = domainEntity.email.toRequestValue(),
                    issueDateInquiry = domainEntity.issueDatInquiry.toRequestValue(),
                    exchangeType = domainEntity.exchangeType.toRequestValue()
                ),
                service.getServiceCallType()
            )
    }.run {
        createUserWithCustomerResponseMapper.mapEntity(this)
    }
}
