package transfer.card.mapper

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import ixlador.LorviNixCacheEntity as LorviNixDbEntity

object CardTransferReportEntityMapper {

    /**
     * Despite the object's name, this maps cheque deposit report rows, and the row id becomes
     * cacheId. Every other field copies across under the same name, so any field added to either
     * class must be added here by hand.
     */
    fun mapToDomain(entity: LorviNixDbEntity): LorviNixEntity {
        return LorviNixEntity(
            cacheId = entity.id,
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
