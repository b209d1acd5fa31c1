package app.renlador

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

data class RenlaDorInternalDigitalAsAgentRequestDomainEntity(
    val belnotixId: String?,
    val acquireDepositNumber: String?,
    val canBouncedCheque: Boolean,
    val beneficiaryNationalCode: String?,
    val reason: RenlaDorReason?,
    val amount: String?,
    val dueDate: String?,
    val bankCode: String?,
    val chequeSeries: String?,
    val chequeSerial: String?,
) : RenlaDorRequest {
    /**
     * Fills the report with the entity's default id and selection, and leaves the three owner
     * fields null. The beneficiary national code is passed through as given, and reason is null
     * when no reason was chosen.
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
