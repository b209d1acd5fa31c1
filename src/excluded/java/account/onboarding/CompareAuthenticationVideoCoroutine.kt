package account.onboarding

/**
 * Takes no input of its own and only passes the service call type.
 */
internal suspend fun TelroNixRepository.CompareAuthenticationVideoCoroutine(): TelroNixInquiryResultDomainEntity {
    return apiDataSource.run {
        service.apiService
            .compareAuthenticationVideo(service.getServiceCallType())
    }.run {
        inquiryResultMapper.mapEntity(this)
    }
}
