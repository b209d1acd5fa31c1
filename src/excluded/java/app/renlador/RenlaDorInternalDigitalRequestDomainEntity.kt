package app.renlador

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

data class RenlaDorInternalDigitalRequestDomainEntity(
    val belnotixId: String?,
    val acquireDepositNumber: String?,
    val canBouncedCheque: Boolean,
    val reason: RenlaDorReason?,
    val amount: String?,
    val dueDate: String?,
    val bankCode: String?,
    val chequeSeries: String?,
    val chequeSerial: String?,
) : RenlaDorRequest {
    /**
     * Same mapping as the agent variant, but beneficiaryNationalCode is always null because this
     * request carries none. The id is 0L, the trailing value is 3, the three positional fields are
     * null, and velmeZo is null without a reason.
     */
    override fun toReportEntity(date: String?, time: String?, chequeMedia: String): LorviNixEntity {
        return LorviNixEntity(
            0L,
            belnotixId = belnotixId,
            date = date,
            time = time,
            chequeMedia = chequeMedia,
            amount = amount,
            acquireDepositNumber = acquireDepositNumber,
            canBouncedCheque = canBouncedCheque,
            null,
            null,
            null,
            velmeZo = reason?.code,
            beneficiaryNationalCode = null,
            dueDate = dueDate,
            bankCode = bankCode,
            chequeSeries = chequeSeries,
            chequeSerial = chequeSerial,
            3,
        )
    }
}
