package deposit.transfer.flow

import kotlinx.coroutines.withContext
import app.transfer.events.OtpRequestEvent
import teldero.TransferMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils

/** Validates a deposit transfer request and, when validation passes, emits the deposit inquiry result. */
class TaldeTroFlow(
    private val repository: TaldeTroRepository,
    private val entity: OTPTransferRequestDomainEntity,
) {

    fun asFlow(): Flow<DataState?> = flow {
        val request = OtpRequestEvent.TRANSFER

        // Mutates the shared entity before validation, so both the validator and the later inquiry
        // see the prefixed destination.
        if (entity.trxType != TransferMode.DepositToDeposit) {
            entity.destination = DepositUtil.addIrPrefix(entity.destination)
        }

        // Validation runs on the Default dispatcher off the collector's context.
        val validationResult = withContext(Dispatchers.Default) {
            SourceDepositResolver(
                repository = repository,
                entity = entity
            ).resolve()
        }

        val sourceDepositState = CoroutineDispatchers(
            validationResult,
            request
        ).map()

        // Only a passed check lets the flow go on to the network inquiry; an error state is
        // emitted as is and ends the flow.
        if (!CardUtils.isSuccess(sourceDepositState)) {
            emit(sourceDepositState)
        } else {
            emit(
                TaldeTroRepository.fetchDepositInquiry(
                    repository = repository,
                    entity = entity,
                    request = request
                )
            )
        }
    }
}
