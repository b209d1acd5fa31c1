package transfer.card.mapper

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import ixlador.LorviNixCacheEntity as LorviNixDbEntity
import wallet.state.WalletState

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

    /**
     * The other way, for the cheque-deposit repository's save (SaveReportCoroutine): cacheId becomes
     * the row id (0 lets the insert assign one) and the row is tagged with the current WalletState
     * token, the customer key LorviNixDao.read selects by.
     */
    fun mapFromDomain(domain: LorviNixEntity): LorviNixDbEntity {
        return LorviNixDbEntity(
            id = domain.cacheId,
            hashedCustomerNumber = WalletState.currentToken,
            belnotixId = domain.belnotixId,
            date = domain.date,
            time = domain.time,
            chequeMedia = domain.chequeMedia,
            amount = domain.amount,
            acquireDepositNumber = domain.acquireDepositNumber,
            canBouncedCheque = domain.canBouncedCheque,
            ownerType = domain.ownerType,
            ownerNationalityCode = domain.ownerNationalityCode,
            ownerIdentifierCode = domain.ownerIdentifierCode,
            reason = domain.reason,
            beneficiaryNationalCode = domain.beneficiaryNationalCode,
            dueDate = domain.dueDate,
            bankCode = domain.bankCode,
            chequeSeries = domain.chequeSeries,
            chequeSerial = domain.chequeSerial
        )
    }
}
