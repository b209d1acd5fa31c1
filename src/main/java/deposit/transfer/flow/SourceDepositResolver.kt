package deposit.transfer.flow

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import teldero.TransferMode
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import presentation.simcard.ValidationUtils

/**
 * Validates the destination, source, amount and transaction id of a transfer request.
 * The destination result is checked first; when nothing is flagged a P1 result is returned.
 */
class SourceDepositResolver(
    private val repository: TaldeTroRepository,
    private val entity: OTPTransferRequestDomainEntity,
) {

    /**
     * Source is validated up front, but its result is consulted only after the destination result.
     */
    fun resolve(): ZonePolicyResult {
        val sourceValidator = repository.zoneDataSource.depositNumberValidation
        val sourceResult = sourceValidator.validateDeposit(entity.source, DestinationType.SourceDeposit)

        // Non-deposit destinations go through the Sheba validator instead of the deposit-number
        // validator.
        val destinationResult: ZonePolicyResult = if (entity.trxType == TransferMode.DepositToDeposit) {
            sourceValidator.validateDeposit(entity.destination, DestinationType.CydeRex)
        } else {
            repository.zoneDataSource.shebaValidation.validateSheba(entity.destination)
        }

        if (ValidationUtils.hasError(destinationResult)) {
            return destinationResult
        }

        val amountResult = repository.zoneDataSource.amountValidation.validateAmount(entity.amount)
        // The label is passed through with the value and may appear in the resulting message.
        val idResult = repository.zoneDataSource.emptyOrNullStringValidation.validate(
            entity.transferId,
            "شماره تراکنش"
        )

        // Precedence is destination, source, amount, transaction id; the first failed result
        // is returned, and P1 only when none is.
        return if (ValidationUtils.hasError(sourceResult)) {
            sourceResult
        } else if (ValidationUtils.hasError(amountResult)) {
            amountResult
        } else if (ValidationUtils.hasError(idResult)) {
            idResult
        } else {
            ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
}
