/*
 * Used as a DisposableEffect body, it registers the given SMSVerificationReceiver for the SMS
 * Retriever API's SMS_RETRIEVED_ACTION broadcast. It returns an SmsReceiverDisposable built from
 * the same context and receiver. The three branches of type are identical, so every value of type
 * gives the same registration.
 */
package app.otp.verification

import android.content.Context
import android.content.IntentFilter

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.google.android.gms.auth.api.phone.SmsRetriever

import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver
import mobile.banking.presentation.transfer.deposit.ui.confirm.SmsReceiverDisposable

class SmsReceiverEffect(
    private val context: Context,
    private val smSVerificationReceiver: SMSVerificationReceiver,
    private val type: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (type) {
            0 -> {
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // SEND_PERMISSION limits delivery to senders holding that permission, as Google
                // Play services does for this broadcast, and the null handler runs onReceive on
                // the main thread. RECEIVER_EXPORTED is needed because the broadcast comes from
                // another app; from Android 13 on, a receiver for non-system broadcasts must state
                // whether it is exported.
                context.registerReceiver(
                    smSVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
                SmsReceiverDisposable(context, smSVerificationReceiver)
            }
            1 -> {
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                context.registerReceiver(
                    smSVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
                SmsReceiverDisposable(context, smSVerificationReceiver)
            }
            else -> {
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                context.registerReceiver(
                    smSVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
                SmsReceiverDisposable(context, smSVerificationReceiver)
            }
        }
    }
}
