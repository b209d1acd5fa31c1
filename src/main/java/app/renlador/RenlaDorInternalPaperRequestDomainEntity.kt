package app.renlador

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

data class RenlaDorInternalPaperRequestDomainEntity(
    val belnotixId: String?,
    val acquireDepositNumber: String?,
    val canBouncedCheque: Boolean,
    val reason: RenlaDorReason?,
    val backChequeImage: String?,
    val frontChequeImage: String?,
    val amount: String?,
    val dueDate: String?,
    val bankCode: String?,
    val chequeSeries: String?,
    val chequeSerial: String?,
) : RenlaDorRequest {
    /**
     * Neither cheque image nor any beneficiary code reaches the report, and
     * beneficiaryNationalCode is always null here. The output is otherwise identical to the
     * digital non-agent mapping: default id and selection, three null owner fields.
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
