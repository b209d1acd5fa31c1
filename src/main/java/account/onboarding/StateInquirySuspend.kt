/*
 * Fetches the onboarding state and flattens it into one domain entity: the fields from the nested
 * inquiry result become null when that block is missing, while user existence, username and
 * inquiry id come from the top level of the response.
 */
package account.onboarding

import app.enums.EnumByNameResolver
import app.enums.AuthenticationStep
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity

/**
 * Suspending onboarding state inquiry.
 */
suspend fun TelroNixRepository.fetchRegisterInquiry(): TelroNixInquiryResultWithStatusDomainEntity {
    val response = apiDataSource.service.stateInquiry(apiDataSource.headers())
    // The state name is resolved to an enum by EnumByNameResolver, which receives null when the
    // nested block is absent.
    return TelroNixInquiryResultWithStatusDomainEntity(
        nationalCode = response.inquiryResult?.nationalCode,
        state = EnumByNameResolver.findByName(response.inquiryResult?.state),
        deviceId = response.inquiryResult?.deviceId,
        status = response.inquiryResult?.status,
        resultMessage = response.inquiryResult?.resultMessage,
        mobileUserExist = response.mobileUserExist,
        mobileUsername = response.mobileUsername,
        inquiryId = response.inquiryId
    )
}
