/*
 * Performs the remove step for a RemoveDrabeZaStateEvent, mirroring CardDepositCollector.
 * RemoveEvdeViaMelriLor is built from the repository and the remove request entity, and its values
 * go into a ScopedFlowCollector with the constant 4. Unlike CardDepositCollector, the constructor
 * takes the event before the dependencies.
 */
package app.repository3

import app.card.drabeza.RemoveEvdeViaMelriLor
import issuecard.flow.ScopedFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import drabeza.RemoveDrabeZaStateEvent

 class DepositCardFlowCollector(
    private val params: RemoveDrabeZaStateEvent,
    private val dependencies: CardDepositDependencies
) {


    suspend fun collectTo(
        collector: FlowCollector<DataState>) {

        params.removeEvdeViaDepositRequestDomainEntity.run {
            dependencies.manageCardDepositRepository.run {
                // As in the add path, `this` here resolves to the repository receiver of the inner
                // run block.
                flow(
                    RemoveEvdeViaMelriLor(
                    this,
                    params.removeEvdeViaDepositRequestDomainEntity,
                )).collect(
                    ScopedFlowCollector(
                        collector as FlowCollector<Any?>,

                        params,params.removeEvdeViaDepositRequestDomainEntity,dependencies,4
                )
            )

        }
    }
}}
