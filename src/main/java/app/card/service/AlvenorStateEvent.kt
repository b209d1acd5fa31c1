/*
 * Describes a request that carries a card, a mobile number and an amount, all nullable, and is
 * flagged as not recoverable.
 */
package app.card.service

import mobile.banking.entity.EncryptedRecord2

data class AlvenorStateEvent(
    val card: EncryptedRecord2?,
    val mobileNumber: String?,
    val amount: String?,
) : CardServiceHost {
    override fun getDetail() = "ZaltaRexConfirmStateEvent:AlvenorStateEvent"

    override fun getMessage() = "خطا در درخواست رمز پویا"

    override fun isRecoverable() = false
}
