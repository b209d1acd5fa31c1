package cachemapper

import loan.model.LoanPayInstallmentResponse
import loanpay.cache.LoanPayInstallmentCacheEntity
import wallet.state.WalletState

/**
 * Maps installment payment receipts to and from their loan_pay_installment_entity rows. Written
 * from its callers (LoanRepositoryImpl, InstallmentPaymentFlow, ReceiptResultContinuation,
 * SaveResponseCall); the row is tagged with the current WalletState token, as the migration of the
 * stored reports (PayInstallmentSync) tags it.
 */
class LoanPayInstallmentCacheMapper {

    fun toCacheEntity(response: LoanPayInstallmentResponse): LoanPayInstallmentCacheEntity =
        LoanPayInstallmentCacheEntity(
            id = response.id,
            hashedCustomerNumber = WalletState.currentToken,
            clientRequestId = response.clientRequestId,
            transactionId = response.transactionId,
            sourceDeposit = response.sourceDepositNumber,
            paidAmount = response.paidAmount,
            loanNumber = response.loanNumber,
            loanName = response.loanName,
            isSettle = response.isSettle,
            state = response.state,
            transactionDate = response.transactionDate,
            satchelExpiredDate = response.satchelExpiredDate,
            satchelTitle = response.satchelTitle,
            satchelDescription = response.satchelDescription,
            transactionNote = response.transactionNote,
        )

    fun toDomain(entity: LoanPayInstallmentCacheEntity): LoanPayInstallmentResponse =
        LoanPayInstallmentResponse(
            id = entity.id,
            clientRequestId = entity.clientRequestId,
            transactionId = entity.transactionId,
            sourceDepositNumber = entity.sourceDeposit,
            loanNumber = entity.loanNumber,
            loanName = entity.loanName,
            isSettle = entity.isSettle,
            state = entity.state,
            paidAmount = entity.paidAmount,
            transactionDate = entity.transactionDate,
            satchelTitle = entity.satchelTitle,
            satchelDescription = entity.satchelDescription,
            satchelExpiredDate = entity.satchelExpiredDate,
            transactionNote = entity.transactionNote,
        )
}
