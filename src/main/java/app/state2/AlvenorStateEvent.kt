/*
 * Reportable event carrying an optional card, mobile number and amount; it returns a fixed event
 * name and error message, and isRetryable always returns false.
 */
package app.state2

import mobile.banking.entity.EncryptedRecord2

data class AlvenorStateEvent(
    val card: EncryptedRecord2?,
    val mobileNumber: String?,
    val amount: String?
) : ReportCallback {

    override fun getEventName(): String {
        return "TorviToConfirmStateEvent:AlvenorStateEvent"
    }

    override fun getErrorMessage(): String {
        return "خطا در درخواست رمز پویا"
    }

    override fun isRetryable(): Boolean {
        return false
    }

}
