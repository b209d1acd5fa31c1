package mobile.banking.domain.card.shaparak.interactors

import app.deposit.transfer.TaldeTroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState

/**
 * The hub reactivation of the enrolled card with the key the deep link brought back
 * (ReactivationSourceCardInHubStateEvent): the hub's provisioning of the key and enrollment
 * transaction gives the reactivation's success; a failure shows the hub's error.
 */
class ShaparakSourceCardSelectReactivationInteractor @Inject constructor(
    private val hubRepository: TaldeTroRepository,
) {
    fun getZaltanoHubPublicKey(
        stateEvent: SourceCardSelectStateEvent,
        zaltanoProvisioningRequestDomainEntity: ZaltanoProvisioningRequestDomainEntity,
    ): Flow<DataState<SelectSourceCardViewState>?> = flow {
        emit(
            hubRepository.provisionCard(zaltanoProvisioningRequestDomainEntity).toSelectSourceCardState(
                stateEvent,
                success = { data ->
                    (data as? ZaltanoProvisioningResponseDomainEntity)?.let {
                        SelectSourceCardViewState.CardZaltanoReactivationSuccess(it)
                    }
                },
                error = { null },
            )
        )
    }
}
