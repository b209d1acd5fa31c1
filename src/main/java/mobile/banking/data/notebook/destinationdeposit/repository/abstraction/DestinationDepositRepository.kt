package mobile.banking.data.notebook.destinationdeposit.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

/**
 * The notebook's store of destination deposits, one per user kind (bank_user / payment_user), as
 * UpdateNotebookOwnerUseCase takes it; the same shape as DestinationCardRepository.updateCard.
 */
interface DestinationDepositRepository {
    fun updateDeposit(deposit: DestinationDepositDomainEntity): Flow<Result<DestinationDepositDomainEntity>>
}
