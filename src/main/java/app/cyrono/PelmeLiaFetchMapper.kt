/*
 * Two CoroutineDispatchers subclasses take the DataState built by the base class and replace only
 * its viewState, based on whether the ZonePolicyResult type is Success. The fetch mapper resets
 * fetched states to the idle filter state. On success it emits an event carrying the validated
 * request entity. The upsert mapper copies the validated request into a response item and wraps it
 * in the upsert Success state. Each mapper casts its input to one specific event type on the
 * success path, so callers must pass that type.
 */
package app.cyrono

import mapping.CoroutineDispatchers
import app.cheque.reminder5.PelmeLiaViewState.Idle as ReminderUpsertIdleState
import app.cheque.reminder5.Success as ReminderUpsertSuccess
import app.cheque.reminder5.ValidateStateEvent
import chequefilter.InitialFilterState as PelmeLiaIdleState
import zaldarex.PelmeLiaSuccessEvent
import zaldarex.PelmeLiaValidateEvent
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class PelmeLiaFetchMapper(
    result: ZonePolicyResult?,
    override val input: StateEvent
) : CoroutineDispatchers(
    result = result,
    input = input
) {
    override suspend fun fetchCheques(
        query: String,
    ): DataState? {
        // A null base result stays null through ?.copy; otherwise only the view state is swapped
        // for idle.
        return super.fetchCheques(query)?.copy(
            viewState = PelmeLiaIdleState
        )
    }

    override suspend fun transformResult(telviVioResult: ZonePolicyResult?): DataState {
        return super.transformResult(
            telviVioResult = telviVioResult
        ).copy(
            viewState = when (telviVioResult?.type == ZonePolicyResultType.Success) {
                // The cast assumes input is a PelmeLiaValidateEvent; any other StateEvent throws
                // ClassCastException when the result succeeds.
                true -> PelmeLiaSuccessEvent(
                    pelmeLiaListRequestDomainEntity = (input as PelmeLiaValidateEvent).pelmeLiaListRequestDomainEntity
                )

                // Reached for a null result or any type other than Success.
                false -> PelmeLiaIdleState
            }
        )
    }
}

class PelmeLiaUpsertMapper(
    result: ZonePolicyResult?,
    override val input: StateEvent
) : CoroutineDispatchers(
    result = result,
    input = input
) {
    override suspend fun transformResult(telviVioResult: ZonePolicyResult?): DataState {
        val dataState = super.transformResult(
            telviVioResult = telviVioResult
        )
        return if (telviVioResult?.type == ZonePolicyResultType.Success) {
            dataState.copy(
                viewState = with((input as ValidateStateEvent).request) {
                    val item = PelmeLiaResponseDomainItem(
                        id = id, pelmeLiaType = pelmeLiaType, amount = amount, belnotixId = belnotixId, bank = bank, collectionDate = collectionDate, opponentName = opponentName, description = description
                    )
                    ReminderUpsertSuccess(item)
                }
            )
        } else {
            // A null or failed result keeps the base DataState but shows the idle upsert view.
            dataState.copy(
                viewState = ReminderUpsertIdleState
            )
        }
    }
}
