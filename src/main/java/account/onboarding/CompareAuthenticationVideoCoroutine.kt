/*
 * Calls the service's video comparison with headers() only and maps the reply through
 * inquiryResultMapper.
 */
package account.onboarding

import inquiry.TelroNixInquiryResult as TelroNixInquiryResultDomainEntity

internal suspend fun TelroNixRepository.CompareAuthenticationVideoCoroutine(): TelroNixInquiryResultDomainEntity {
    return apiDataSource.run {
        service
            .compareAuthenticationVideo(headers())
    }.run {
        inquiryResultMapper.mapFromEntity(this)
    }
}
