/*
 * Sends the card number to the card-serial inquiry endpoint with the data source's headers, then
 * passes the server's reply through the repository's inquiry result mapper.
 */
package account.onboarding

import inquiry.TelroNixInquiryResult as ResultHolder
import app.calnovex.CalnoVexSerialInquiryRequestApiEntity
import mobile.banking.util.DialogUtil

/**
 * Suspending card-serial inquiry.
 */
suspend fun TelroNixRepository.cardSerialInquiry(cardNumber: String): ResultHolder {
    val request = CalnoVexSerialInquiryRequestApiEntity(DialogUtil.normalizeDigits(cardNumber))
    return apiDataSource.service.cardSerialInquiry(apiDataSource.headers(), request)
        .let(inquiryResultMapper::mapFromEntity)
}
