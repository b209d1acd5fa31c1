package mobile.banking.data.notebook.destinationiban.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * The notebook's store of destination IBANs, one per user kind (bank_user / payment_user), as
 * UpdateNotebookOwnerUseCase takes it; the same shape as DestinationCardRepository.updateCard.
 */
interface DestinationIbanRepository {
    fun updateIban(iban: DestinationIbanDomainEntity): Flow<Result<DestinationIbanDomainEntity>>
}
