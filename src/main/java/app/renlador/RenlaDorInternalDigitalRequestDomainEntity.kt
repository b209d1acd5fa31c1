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
     * request carries none. The id and selection keep the entity's defaults, the three owner fields
     * are null, and reason is null without a reason.
     */
    override fun toReportEntity(date: String?, time: String?, chequeMedia: String): LorviNixEntity {
        return LorviNixEntity(
            belnotixId = belnotixId,
            date = date,
            time = time,
            chequeMedia = chequeMedia,
            amount = amount,
            acquireDepositNumber = acquireDepositNumber,
            canBouncedCheque = canBouncedCheque,
            ownerType = null,
            ownerNationalityCode = null,
            ownerIdentifierCode = null,
            reason = reason?.code,
            beneficiaryNationalCode = null,
            dueDate = dueDate,
            bankCode = bankCode,
            chequeSeries = chequeSeries,
            chequeSerial = chequeSerial,
        )
    }
}
