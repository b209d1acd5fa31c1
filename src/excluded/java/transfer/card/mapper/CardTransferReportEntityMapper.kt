package transfer.card.mapper

import app.cheque.report.LorviNixEntity
import app.cheque.report.db.LorviNixDbEntity

object CardTransferReportEntityMapper {

    /**
     * Despite the object's name, this maps cheque deposit report rows, and recordId becomes
     * cacheId. Every other field copies across under the same name, so any field added to either
     * class must be added here by hand.
     */
    fun mapToDomain(entity: LorviNixDbEntity): LorviNixEntity {
        return LorviNixEntity(
            cacheId = entity.recordId,
            belnotixId = entity.belnotixId,
            date = entity.date,
            time = entity.time,
            chequeMedia = entity.chequeMedia,
            amount = entity.amount,
            acquireDepositNumber = entity.acquireDepositNumber,
            canBouncedCheque = entity.canBouncedCheque,
            ownerType = entity.ownerType,
            ownerNationalityCode = entity.ownerNationalityCode,
            ownerIdentifierCode = entity.ownerIdentifierCode,
            reason = entity.reason,
            beneficiaryNationalCode = entity.beneficiaryNationalCode,
            dueDate = entity.dueDate,
            bankCode = entity.bankCode,
            chequeSeries = entity.chequeSeries,
            chequeSerial = entity.chequeSerial
        )
    }
}
