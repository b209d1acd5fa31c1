/*
 * Routes session events to a downstream collector and submits the deposit when a success arrives.
 * A kind-1 collector maps failure and loading events through executeWithResult. On ApiSuccess it
 * builds an entity from the request, calls submitMelriLor and collects that flow with a kind-0
 * collector. The kind-0 collector maps every submission event without submitting again.
 */
package cyderex

import app.cyderex.CydeRexInsertStateEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.toDepositName
import mobile.banking.util.toDepositNumber
import mobile.core.model.notebook.CydeRexDomainEntity
import app.session.api.DepositInsertSources
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

/**
 * Kind 0 maps and forwards every event; any other kind also submits the deposit
 * when an [ApiSuccess] arrives and forwards the submission's events.
 */
internal class MelriLorCollector(
    private val downstream: FlowCollector<SealedMarker>,
    private val repository: DepositInsertSources,
    private val request: CydeRexInsertStateEvent,
    private val kind: Int,
) : FlowCollector<SealedMarker> {
    override suspend fun emit(value: SealedMarker) {
        onEvent(value)
    }

    private suspend fun onEvent(event: SealedMarker) {
        // Kind 0 never submits, so events coming from a submission cannot start another
        // submission.
        if (kind == 0) {
            downstream.emit(DepositInsertSources.executeWithResult(repository, request, event))
            return
        }

        // For kinds other than 0, event types not listed here are dropped without emitting
        // anything.
        when (event) {
            is AuthenticationError,
            is GenericErrorResponse,
            is LoadingMarker,
            is ConnectionErrorResult,
            is GenericErrorResult -> downstream.emit(DepositInsertSources.executeWithResult(repository, request, event))

            is ApiSuccess -> {
                // Only the number and name come from the request; mbsId, order and isSource stay
                // null.
                val entity = CydeRexDomainEntity(
                    depositNumber = request.depositNumber.toDepositNumber(),
                    depositName = request.depositName.toDepositName(),
                    mbsId = null,
                    order = null,
                    isSource = null,
                )
                val upstream = submitMelriLor(
                    repository = repository.depositRepository,
                    entity = entity,
                    showToast = false,
                )
                // collect suspends until the submission flow completes, so the outer observation
                // does not handle its next event until then.
                upstream.collect(MelriLorCollector(downstream, repository, request, 0))
            }
        }
    }
}
