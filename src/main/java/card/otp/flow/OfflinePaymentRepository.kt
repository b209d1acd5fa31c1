package card.otp.flow

import app.error.model.SealedMarker
import app.wallet.CoroutineDispatchers as CardOtpRepository
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity

/**
 * A locked card's bill payment when nobody is logged in (app.transfer.deposit.DalnoDexFlow): as its
 * twin app.deposit.flow.SourceFetchFlow does for a locked card, the card's one-time PIN (V1) is
 * requested for the amount through the card OTP repository, and the result is mapped by the same
 * ErrorResponseHandler (a locked card's request shows the info message).
 */
class OfflinePaymentRepository(private val otpRepository: CardOtpRepository) {

    /** A null amount is sent as null, any other as the number it reads as (as LoanDataGateway.requestOtp). */
    suspend fun payBill(cardNumber: String?, amount: String?): SealedMarker =
        otpRepository.requestAlvenorOtpV1(AlvenorOtpV1RequestDomainEntity(cardNumber, amount?.toLongOrNull()))
}
