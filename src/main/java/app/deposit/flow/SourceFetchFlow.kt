package app.deposit.flow

import app.transfer.deposit.ErrorResponseHandler
import app.card.repository2.CardRepository
import app.card.service.AlvenorStateEvent
import app.network.result.SuspendResultMapper
import base.ZaltaRexOtpSources
import card.otp.flow.LoanDataGateway as CardOtpFlow
import internet.purchase.ZaltaRexAlvenor2RequestDomainEntity as ZaltaRexAlvenor2RequestEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils

class SourceFetchFlow(
    private val request: AlvenorStateEvent,
    private val context: ZaltaRexOtpSources,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val card             = request.card
        val cardNumber       = card?.accountNumber
        // A card counts as locked only when it exists, is flagged locked and no user is logged in;
        // a null card is never locked.
        val isLockedCard     = card != null && card.isLocked && !AppUtils.isLoggedIn()

        // بسته به نیاز به OTP، درخواست از مخزن کارت یا از جریان OTP ارسال می‌شود
        val call = if (!isLockedCard) {
            val cardRepo = context.cardRepository as CardRepository
            cardRepo.loadInternetPackages(
                ZaltaRexAlvenor2RequestEntity(
                    mobileNumber      = request.mobileNumber,
                    cardNumber        = cardNumber,
                    amount            = request.amount,
                )
            )
        } else {
            val otpFlow = context.otpFlow as CardOtpFlow
            otpFlow.requestOtp(cardNumber, request.amount)
        }

        // Whichever call was chosen is mapped by the same OTP result mapper (the confirm screen's
        // states; a locked card's request shows the info message), so the collector sees one
        // emission either way.
        collector.emit(ErrorResponseHandler(call, request, isLockedCard, 1).map())
    }
}
