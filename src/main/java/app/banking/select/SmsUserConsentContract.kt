package app.banking.select

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Written from its caller (selvenex/TaldeTroConfirmScreenKt): the SMS user-consent launch with the message
 * templates, giving the code read from the consented message. It is SelectActivityContract's template form (mode 2:
 * the consent intent goes out as it came, the message is matched against the templates) typed as its caller takes it.
 */
class SmsUserConsentContract(smsTemplates: List<String>) : ActivityResultContract<Intent, String?>() {

    private val contract = SelectActivityContract(smsTemplates)

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        contract.parseResult(resultCode, intent) as? String
}
