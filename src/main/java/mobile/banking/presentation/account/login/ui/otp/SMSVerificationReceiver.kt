package mobile.banking.presentation.account.login.ui.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast and hands its consent intent to [smsResultLauncher],
 * which shows the consent dialog. Written from its callers (the first commit does not hold it).
 */
class SMSVerificationReceiver(
    private val smsResultLauncher: (Intent) -> Any?
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        // Only a delivered message carries a consent intent; a timeout brings none.
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            @Suppress("DEPRECATION")
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
            smsResultLauncher(consentIntent)
        }
    }

    companion object {
        /** The broadcast this receiver listens to. */
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    }
}
