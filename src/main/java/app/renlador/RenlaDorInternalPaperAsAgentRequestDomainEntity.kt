package app.renlador

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

data class RenlaDorInternalPaperAsAgentRequestDomainEntity(
    val belnotixId: String?,
    val acquireDepositNumber: String?,
    val canBouncedCheque: Boolean,
    val beneficiaryNationalCode: String?,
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
     * The front and back cheque images are not copied into the report, so only the shared fields,
     * the beneficiary national code and the reason code are kept. The id and selection keep the
     * entity's defaults, and the three owner fields are null.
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
            beneficiaryNationalCode = beneficiaryNationalCode,
            dueDate = dueDate,
            bankCode = bankCode,
            chequeSeries = chequeSeries,
            chequeSerial = chequeSerial,
        )
    }
}
