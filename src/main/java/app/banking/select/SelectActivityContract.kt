/*
 * Activity-result contract whose private mode fixes the flow and whose payload is either a result
 * callback (modes 0 and 1) or a list of SMS templates (the list constructor). Callback modes open
 * an app activity, pass the parsed value to the callback inside parseResult and return Unit. The
 * template mode launches the Intent given as input and returns text extracted from the received
 * SMS, or an empty string.
 */
package app.banking.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.banking.model.CardItem
import mobile.banking.activity.EntityCharityDepositSelectActivity
import mobile.banking.activity.ScanBelnotixChequeQRActivity
import mobile.banking.entity.Deposit
import mobile.banking.util.RegexUtil

// mode 0: charity deposit selection, 1: Belnotix cheque QR scan, 2: SMS message with templates
class SelectActivityContract private constructor(
    private val mode: Int,
    private val payload: Any,
) : ActivityResultContract<Any, Any>() {

    constructor(smsTemplates: List<String>) : this(2, smsTemplates)

    /**
     * The caller's mode picks the flow, and the callback is stored as the payload that parseResult
     * casts back.
     */
    constructor(callback: (Any?) -> Unit, mode: Int) : this(mode, callback)

    /**
     * In template mode the caller must pass the Intent itself as input; any other input throws
     * ClassCastException.
     */
    override fun createIntent(context: Context, input: Any): Intent = when (mode) {
        0 -> {
            Intent(context, EntityCharityDepositSelectActivity::class.java)
        }

        1 -> {
            Intent(context, ScanBelnotixChequeQRActivity::class.java)
        }

        else -> input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any = when (mode) {
        0 -> {
            if (resultCode == Activity.RESULT_OK) {
                val list = intent?.extras?.get("keyCharity")
                // Only a CardItem extra is mapped, into a fresh Deposit carrying its deposit
                // number and name; a missing or other-typed extra skips the callback.
                if (list is CardItem) {
                    val deposit = Deposit()
                    deposit.number = list.depositNumber
                    deposit.depositName = list.name
                    (payload as (Any?) -> Unit).invoke(deposit)
                }
            }
            Unit
        }

        1 -> {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the callback fires even when SCAN_RESULT is absent, receiving null.
                val scanResult = intent?.extras?.getString("SCAN_RESULT")
                (payload as (Any?) -> Unit).invoke(scanResult)
            }
            Unit
        }

        else -> {
            val result = payload as List<String>
            if (resultCode == Activity.RESULT_OK) {
                // Templates and the Play services SMS message extra go to RegexUtil, and its
                // return value becomes this mode's result.
                RegexUtil.extractStringWithConvertingForbiddenCharacters(
                    result,
                    intent?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                )
            } else ""
        }
    }
}
