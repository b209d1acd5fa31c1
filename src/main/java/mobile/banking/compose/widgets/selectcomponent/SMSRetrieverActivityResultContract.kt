package mobile.banking.compose.widgets.selectcomponent

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Launches the SMS User Consent intent and reads the code out of the message the user allowed.
 * Each template is a pattern whose first group is the code; the first template that matches wins.
 * The result is empty when the user refuses or no template matches.
 * Written from its callers (the first commit does not hold it).
 */
class SMSRetrieverActivityResultContract(
    private val smsTemplates: List<String>
) : ActivityResultContract<Intent, String>() {

    /** The consent intent from the SMS broadcast is launched as it is. */
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (resultCode != Activity.RESULT_OK) return ""
        val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return ""
        for (template in smsTemplates) {
            if (template.isEmpty()) continue
            val code = runCatching { Regex(template).find(message)?.groupValues?.getOrNull(1) }.getOrNull()
            if (!code.isNullOrEmpty()) return code
        }
        return ""
    }
}
