/*
 * Used as a DisposableEffect body, it registers the given OTPSMSReceiver for SMS_RECEIVED_ACTION
 * broadcasts on the context. It returns, as the effect's result, an SmsReceiverDisposable built
 * from the same context and receiver. Both branches of type do the same, so every value of type
 * gives this behaviour.
 */
package app.otp.verification

import android.content.Context
import android.content.IntentFilter
import android.provider.Telephony

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import mobile.banking.sms.OTPSMSReceiver
import mobile.banking.presentation.transfer.deposit.ui.confirm.SmsReceiverDisposable

class OtpSmsReceiverEffect(
    private val context: Context,
    private val otpsmsReceiver: OTPSMSReceiver,
    private val type: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when(type) {
            0 -> {
                val filter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                // Registered without a permission or handler argument, so onReceive runs on the
                // main thread.
                context.registerReceiver(otpsmsReceiver, filter)
                SmsReceiverDisposable(context, otpsmsReceiver)
            }
            else -> {
                val filter = IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                context.registerReceiver(otpsmsReceiver, filter)
                SmsReceiverDisposable(context, otpsmsReceiver)
            }
        }

    }
}
