/*
 * Handles one kind of transaction report. It starts a background owner lookup for a transfer,
 * builds a parenthesised label from the record's fee code, and opens the deposit transfer
 * confirmation screen. Strings and the screen launch both go through BaseActivity.lastActivity, so
 * that activity must be set before these overrides run.
 */
package app.bankrequest

import android.content.Intent

import mob.banking.android.R

import mobile.banking.activity.CardTransferConfirmToDepositActivity
import mobile.banking.activity.BaseActivity
import mobile.banking.entity.CardTransferRecord
import mobile.banking.util.AppHelper

import app.iban.exceptionHandler as ibanExceptionHandler
import app.iban.IbanOwnerCheckAction

import app.message.FieldTwoReply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardTransferDepositHandler(id: Int, size: Int, data: ByteArray) : TransactionReport(id, size, data) {

    override fun requestCardOwner(
        transferRecord: CardTransferRecord,
        accountNumberResponse: FieldTwoReply
    ) {
        // If either value is null, its `!!` throws before the coroutine starts; the catch swallows
        // that, so no lookup runs. Errors inside the coroutine reach ibanExceptionHandler instead,
        // because launch returns at once.
        try {

            val depositNumber = transferRecord.sourceCard!!
            val owner = accountNumberResponse.bankCode!!

            CoroutineScope(Dispatchers.IO + ibanExceptionHandler).launch {
                IbanOwnerCheckAction(depositNumber, owner)()
            }
        } catch (e: Exception) {
            // The owner lookup is best effort; failures are ignored.
        }

    }

    override fun getCardLabel(transferRecord: CardTransferRecord?): String =
        transferRecord?.let {
            // Fee code "1" gives the source-card string in parentheses and "2" gives the
            // destination string. Any other code, or a null record, gives "".
            when (transferRecord.feeCode) {
                "1" -> "(" + BaseActivity.lastActivity
                    .getString(R.string.transfer_SourceCard1) + ")"

                "2" -> "(" + BaseActivity.lastActivity
                    .getString(R.string.transfer_Destination) + ")"

                else -> ""
            }
        } ?: ""

    override fun openTransferConfirm(transferRecord: CardTransferRecord) {

        val intent = Intent(BaseActivity.lastActivity, CardTransferConfirmToDepositActivity::class.java)
        intent.putExtra("transferReport", transferRecord)
        // The amountText field is read as the correction flag. parseBoolean gives true only for
        // "true" in any letter case, so any other non-blank text sends false, and blank text sends
        // no extra at all.
        val correctionFlag = transferRecord.amountText
        if (!AppHelper.isBlank(correctionFlag)) {
            intent.putExtra("correction", java.lang.Boolean.parseBoolean(correctionFlag))
        }

        // Request code 1111 is the value the launching activity receives back with the result.
        BaseActivity.lastActivity.startActivityForResult(intent, 1111)

    }
}
