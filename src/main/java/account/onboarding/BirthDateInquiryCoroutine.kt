/*
 * Runs a birth-date inquiry for a national id. The id goes through toRequestValue into a
 * BirthDateInquiryRequest and is sent with headers(). inquiryResultMapper then maps the reply to a
 * domain inquiry result.
 */
package account.onboarding

import app.birthdate.BirthDateInquiryRequest
import mobile.banking.util.toRequestValue
import inquiry.TelroNixInquiryResult as TelroNixInquiryResultDomainEntity

internal suspend fun TelroNixRepository.BirthDateInquiryCoroutine(nationalId: String): TelroNixInquiryResultDomainEntity {
    return apiDataSource.run {
        service
            .birthDateInquiry(headers(), BirthDateInquiryRequest(nationalId.toRequestValue()))
    }.run {
        inquiryResultMapper.mapFromEntity(this)
    }
}
