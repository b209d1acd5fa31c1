/*
 * Activity-result contract whose fixed mode decides both which screen createIntent opens and how
 * parseResult reads the reply, so one type serves several quick actions. Modes 0 to 3 open app
 * activities, and any other mode opens the platform speech recognizer set to Persian (fa-IR).
 * Results come back untyped as Any?: a CardTransferQrResult, Unit, the selected card, a
 * QRCodeLoanModel or a list of recognised strings.
 */
package app.banking.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.banking.model.CardTransferQrResult
import mobile.banking.activity.EntitySourceCardSelectActivity
import mobile.banking.activity.FingerprintSettingActivity
import mobile.banking.activity.ScanCardTransferQRCodeActivity
import mobile.banking.activity.ScanLoanQRCodeActivity
import mobile.core.model.loan.QRCodeLoanModel

// mode 0: card transfer QR scan, 1: fingerprint settings, 2: source card selection,
// 3: loan QR scan, otherwise speech recognition
class QuickActionContract(private val mode: Int) : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent = when (mode) {
        0 -> Intent(context, ScanCardTransferQRCodeActivity::class.java)
        1 -> {
            Intent(context, FingerprintSettingActivity::class.java).apply {
                // In mode 1 the input must be a Boolean; any other input type throws
                // ClassCastException here.
                putExtra("isUserPassEntered", input as Boolean)
                putExtra("showFingerprintActivateButton", false)
            }
        }

        2 -> Intent(context, EntitySourceCardSelectActivity::class.java)
        3 -> Intent(context, ScanLoanQRCodeActivity::class.java)
        else -> Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
            putExtra("android.speech.extra.LANGUAGE_MODEL", "fa-IR")
            putExtra("android.speech.extra.LANGUAGE", "fa-IR")
            putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "fa-IR")
            putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", "fa-IR")
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (mode) {
        0 -> {
            var result: CardTransferQrResult? = null
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A missing extra or a null intent yields null through the nullable cast, and
                    // a wrong extra type throws but is caught, so result stays null.
                    result = intent?.getSerializableExtra("SCAN_RESULT") as CardTransferQrResult?
                } catch (e: Exception) {
                    e.message
                }
            }
            result
        }
        // Mode 1 ignores both resultCode and the intent and returns Unit.
        1 -> Unit
        // Reads a static field on the activity rather than the returned intent, whatever the
        // resultCode, so a cancelled pick still returns that field's current value.
        2 -> EntitySourceCardSelectActivity.selectedCard
        3 -> {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getParcelableExtra<QRCodeLoanModel>("SCAN_RESULT")
            } else null
        }
        else -> {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // RESULTS holds the recognizer's candidate transcriptions, best match first; a
                // cancelled or failed recognition returns null.
                intent.getStringArrayListExtra("android.speech.extra.RESULTS")
            } else null
        }
    }
}
