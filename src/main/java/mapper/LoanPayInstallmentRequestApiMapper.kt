package mapper

import app.loan.api.LoanPayInstallmentRequest
import loan.model.LoanPayInstallmentRequestDomainEntity

/**
 * Mapper for the installment payment request that the DI graph builds and LoanRepositoryImpl
 * holds; the settle call (SettleRequestMapper) sends the request it maps.
 */
class LoanPayInstallmentRequestApiMapper {
    fun entityIntoDTO(entity: LoanPayInstallmentRequestDomainEntity): LoanPayInstallmentRequest =
        LoanPayInstallmentRequest(
            respiteSerial = entity.respiteSerial,
            depositNumber = entity.depositNumber,
            loanNumber = entity.loanNumber,
            amount = entity.amount,
        )
}
