package zaltano

import app.card.state.CardReactivationEnrollmentStateEvent
import app.card.state.CardRegisterEnrollmentStateEvent
import app.newfeatures.ComponentHolder
import app.zaltano.provisioning.AddSourceCardStatusFlow
import app.zaltano.provisioning.CardDetailFlow
import app.zaltano.provisioning.CardSyncFlow
import app.zaltano.provisioning.ProvisioningRequestEmitter
import app.zaltano.provisioning.SourceCardFlowFactory
import app.zaltano.provisioning.SourceHolder
import io.sentry.k2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity

/*
 * The card tab's Zaltano steps (CardTabViewModel.dispatch): each one runs its provisioning flow
 * into a new Flow of DataState.
 */

/** Card registration enrollment: the card's detail from the app URL of the event. */
fun getCardDetailByFinErp(
    interactors: ComponentHolder,
    stateEvent: CardRegisterEnrollmentStateEvent,
): Flow<DataState> = flow { with(CardDetailFlow(interactors, stateEvent)) { collectCardDetail() } }

/** Registers the selected card in the hub. */
fun addSourceCardStatus(
    interactors: SourceCardFlowFactory,
    stateEvent: StateEvent,
    addSourceCardDomainEntity: AddNewSourceCardRequestDomainEntity,
): Flow<DataState> = flow {
    with(AddSourceCardStatusFlow(interactors, addSourceCardDomainEntity, stateEvent)) { emitAddSourceCardStatus() }
}

/** Card reactivation enrollment. */
fun getCardSyncInquiries(
    interactors1: SourceHolder,
    stateEvent: CardReactivationEnrollmentStateEvent,
): Flow<DataState?> = flow { with(CardSyncFlow(interactors1, stateEvent)) { syncCards() } }

/** Reactivates the selected card in the hub with the key id and card number held by the tab. */
fun getZaltanoSourceCardSelectReactivationCoroutine(
    service: k2_2,
    domainEntity: ZaltanoProvisioningRequestDomainEntity,
    stateEvent: StateEvent,
): Flow<DataState> = flow { ProvisioningRequestEmitter(service, domainEntity, stateEvent).emit(this) }
