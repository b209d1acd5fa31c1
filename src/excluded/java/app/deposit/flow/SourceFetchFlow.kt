package app.deposit.flow

import androidx.compose.material3.p9_2
import app.card.repository2.CardRepository
import app.card.service.AlvenorStateEvent
import app.network.result.SuspendResultMapper
import base.CoroutineDispatchers
import card.otp.flow.CardOtpFlow
import internet.purchase.ZaltaRexAlvenor2RequestDomainEntity as ZaltaRexAlvenor2RequestEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils

class SourceFetchFlow(
    private val request: AlvenorStateEvent,
    private val context: CoroutineDispatchers,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val card             = request.card
        val cardNumber       = card?.accountNumber
        // A card counts as locked only when it exists, is flagged locked and no user is logged in;
        // a null card is never locked.
        val isLockedCard     = card != null && card.isLocked && !AppUtils.isLoggedIn()

        val otpRequirement = p9_2(request, isLockedCard, 2)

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
            otpFlow.sendOtp(cardNumber, request.amount)
        }

        // Whichever call was chosen is passed through the same requirement and mapped, so the
        // collector sees one emission either way.
        collector.emit((otpRequirement.invoke(call) as SuspendResultMapper<*>).map())
    }
}
