/*
 * Sends the customer registration form through the service's createUserWithCustomer call and maps
 * the reply with telroNixCreateUserWithCustomerResponseMapper. Text fields pass through
 * toRequestValue, and the signature or stamp picture goes through
 * BitmapUtil.convertBitmapToBase64String. Each selected option contributes its id as a Long.
 */
package account.onboarding

import app.register.TelroNixCreateUserRequest
import mobile.banking.util.BitmapUtil
import mobile.banking.util.toRequestValue
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity
import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity as NeoRegisterCreateUserResponseDomainEntity

internal suspend fun TelroNixRepository.CreateUserWithCustomerCoroutine(
    domainEntity: TelroNixCreateUserWithCustomerRequestDomainEntity
): NeoRegisterCreateUserResponseDomainEntity {

    return apiDataSource.run {
        // An optional selection becomes null when it is absent or its id is not a whole number in
        // Long range. For example, an id of "17" gives 17L, while "17a" or a missing city gives
        // null. branchId is read from the branch's branchCode, not an id, and issueDate and
        // exchangeCode feed birthCertificateIssueDate and stockCode.
        service
            .createUserWithCustomer(
                TelroNixCreateUserRequest(
                    postalCode = domainEntity.postalCode.toRequestValue(),
                    mainStreet = domainEntity.mainStreet.toRequestValue(),
                    plaque = domainEntity.plaque.toRequestValue(),
                    stateId = domainEntity.addressState?.id?.toLongOrNull(),
                    cityId = domainEntity.addressCity?.id?.toLongOrNull(),
                    signatureOrStampPicture = BitmapUtil.convertBitmapToBase64String(domainEntity.signatureOrStampPicture),
                    religionId = domainEntity.religion?.id?.toLongOrNull(),
                    registerLocationId = domainEntity.identityCity?.id?.toLongOrNull(),
                    birthLocationId = domainEntity.birthCity?.id?.toLongOrNull(),
                    marriageId = domainEntity.marriageStatus?.id?.toLongOrNull(),
                    alley = domainEntity.alley.toRequestValue(),
                    unit = domainEntity.unit.toRequestValue(),
                    educationId = domainEntity.education?.id?.toLongOrNull(),
                    branchId = domainEntity.branch?.branchCode?.toLongOrNull(),
                    jobId = domainEntity.job?.id?.toLongOrNull(),
                    floor = domainEntity.floor.toRequestValue(),
                    email = domainEntity.email.toRequestValue(),
                    birthCertificateIssueDate = domainEntity.issueDate.toRequestValue(),
                    stockCode = domainEntity.exchangeCode.toRequestValue()
                ),
                headers()
            )
    }.run {
        // Unlike the other onboarding calls, this one passes the request first and headers()
        // second. The mapper turns the raw reply into the register response entity.
        telroNixCreateUserWithCustomerResponseMapper.mapFromEntity(this)
    }
}
