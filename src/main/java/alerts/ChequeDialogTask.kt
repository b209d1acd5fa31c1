/*
 * Drives a transaction screen whose every step branches on mVariant, picking the request class,
 * which request field receives userInput, whether a report is built and filled, and how a
 * successful send is handled. Variants 0 to 5 have their own cases, and 6 or any other value
 * shares the default request branch. setMessage casts transactionMessage to the class getMessage
 * builds for the same variant, so the two when blocks must stay in step or the cast throws
 * ClassCastException.
 */
package alerts

import app.actions.StringHelpers
import app.message.CodeOnlyRequest
import app.message.CodeRequest3
import app.message.DeviceIdRequest
import app.message.NoteRequest
import app.message.PrefixRequest
import app.message.ReauthRequest
import app.message.SignedRequest
import app.message.TokenRequest
import mobile.banking.entity.ReportRecordEntity
import mobile.banking.entity.TransactionRecord
import mobile.banking.enums.AuthenticationType
import mobile.banking.activity.TransactionBaseActivity

// mVariant selects which request is built and how the send result is handled
class ChequeDialogTask(val mVariant: Int) : TransactionBaseActivity() {

    /**
     * Text entered by the user. setMessage copies it into one request field, and setReport copies
     * it into amountText for variants 1, 3 and 4. A null value is passed on unchanged.
     */
    @JvmField
    var userInput: String? = null

    override fun getActivityTitle(): String? {
        return when (mVariant) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> null
            5 -> null
            else -> null
        }
    }

    /**
     * Each of variants 0 to 5 gets its own request class with type set to 63. Any other value,
     * including 6, gets ReauthRequest(0), and its type is not set here.
     */
    override fun getMessage(): SignedRequest {
        return when (mVariant) {
            0 -> {
                val retVal = NoteRequest()
                retVal.type = 63
                retVal
            }
            1 -> {
                val retVal = PrefixRequest()
                retVal.type = 63
                retVal
            }
            2 -> {
                val retVal = TokenRequest()
                retVal.type = 63
                retVal
            }
            3 -> {
                val retVal = DeviceIdRequest()
                retVal.type = 63
                retVal
            }
            4 -> {
                val retVal = CodeOnlyRequest()
                retVal.type = 63
                retVal
            }
            5 -> {
                val retVal = CodeRequest3()
                retVal.type = 63
                retVal
            }
            else -> ReauthRequest(0)
        }
    }

    /**
     * Variants 1, 2 and 6 get a new ReportRecordEntity. hasReport forces true only for 1, 4 and 5,
     * so the other two rely on the base answer.
     */
    override fun getReport(): TransactionRecord {
        return when (mVariant) {
            1 -> ReportRecordEntity()
            2 -> ReportRecordEntity()
            6 -> ReportRecordEntity()
            else -> super.getReport()
        }
    }

    private fun resetState() {
    }

    private fun clearState() {
    }

    /**
     * Variant 0 closes the dialog in place of the base follow-up, variants 6 and 2 do nothing, and
     * the rest run the base behaviour.
     */
    override fun doActionAfterSendSuccess() = when (mVariant) {
        0 -> dismissDialog(false)
        6, 2 -> Unit
        else -> super.doActionAfterSendSuccess()
    }

    /**
     * Variants 1, 3, 4 and 5 close the dialog and then show the success alert, replacing the base
     * handling. Variants 0, 2 and the default keep it.
     */
    override fun handleSendSuccess() = when (mVariant) {
        1 -> {
            dismissDialog(false)
            showSuccessAlert()
        }
        3 -> {
            dismissDialog(false)
            showSuccessAlert()
        }
        4 -> {
            dismissDialog(false)
            showSuccessAlert()
        }
        5 -> {
            dismissDialog(false)
            showSuccessAlert()
        }
        else -> super.handleSendSuccess()
    }

    override fun hasReport(): Boolean {
        return when (mVariant) {
            1 -> true
            4 -> true
            5 -> true
            else -> super.hasReport()
        }
    }

    /**
     * The order differs by variant. Variants 1, 2 and 5 set the field before super.setMessage,
     * while 0, 3, 4 and the default call super first and write userInput last.
     */
    override fun setMessage() = when (mVariant) {
        0 -> {
            super.setMessage()
            val req = transactionMessage as NoteRequest
            req.note = userInput
        }
        1 -> {
            val req = transactionMessage as PrefixRequest
            req.value = userInput
            super.setMessage()
        }
        2 -> {
            val req = transactionMessage as TokenRequest
            req.token = userInput
            super.setMessage()
        }
        3 -> {
            super.setMessage()
            val req = transactionMessage as DeviceIdRequest
            req.deviceId = userInput
        }
        4 -> {
            super.setMessage()
            val req = transactionMessage as CodeOnlyRequest
            req.code = userInput
        }
        5 -> {
            val req = transactionMessage as CodeRequest3
            req.code = userInput
            super.setMessage()
        }
        else -> {
            super.setMessage()
            val req = transactionMessage as ReauthRequest
            req.account = userInput
        }
    }

    /**
     * Only variant 6 reports false here, so it skips session-key decryption.
     */
    override fun decryptSessionKey() = when (mVariant) {
        6 -> false
        else -> super.decryptSessionKey()
    }

    /**
     * Variants 1, 3 and 4 store userInput as amountText before the base report step. Variants 2
     * and 5 leave amountText untouched.
     */
    override fun setReport() = when (mVariant) {
        1 -> {
            transactionReport.amountText = userInput
            super.setReport()
        }
        3 -> {
            transactionReport.amountText = userInput
            super.setReport()
        }
        4 -> {
            transactionReport.amountText = userInput
            super.setReport()
        }
        6 -> {
            // The text is built from the enum ordinal and "#", so reordering the
            // AuthenticationType constants changes what is stored.
            transactionReport.amountText = StringHelpers.appendIntToString(AuthenticationType.ShahkarAuthentication.ordinal, "#")
            super.setReport()
        }
        else -> super.setReport()
    }

}
