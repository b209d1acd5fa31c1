package mobile.banking.domain.notebook.destinationcard.interactors.upsert.update

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.domain.notebook.destinationcard.interactors.delete.single.DestinationCardSingleDeleteUseCase
import mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert.DestinationCardInsertUseCase

/**
 * use case to update destination card where user changed destination card number
 * steps to accomplish that are
 *   1. insert the card as a new destination card.
 *      a failed insertion result is emitted as is and nothing else happens
 *   2. mark the card as synced and emit the insertion result
 *   3. finally delete the card through the single delete use case
 * */
class DestinationCardUpdateCardNumberUseCase @Inject constructor(
    private val destinationCardInsertUseCase: DestinationCardInsertUseCase,
    private val destinationCardUpdateSyncFlagUseCase: DestinationCardUpdateSyncFlagUseCase,
    private val destinationCardSingleDeleteUseCase: DestinationCardSingleDeleteUseCase,
) {

    /**
     * The returned flow is cold: nothing is inserted, flagged or deleted until it is collected,
     * and each collection repeats all three steps.
     */
    operator fun invoke(card: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>> =
        flow {
            destinationCardInsertUseCase(
                card
            ).collect { result ->

                if (!result.isSuccess()) {
                    emit(result)
                    // Only skips this one result; if the insert flow emits again, a later success
                    // still runs the sync and delete steps.
                    return@collect
                }
                destinationCardUpdateSyncFlagUseCase.invoke(
                    card,
                    isSynced = true
                )
                // The insertion result is emitted before the delete runs, so a collector that
                // cancels here leaves the card undeleted.
                emit(result)
                // Delete results are consumed and never emitted, so a failed delete is invisible
                // to the caller.
                destinationCardSingleDeleteUseCase(card).collect()
            }
        }
}
