/*
 * Performs the add step for an ObviTorStateEvent. AddEvdeViaMelriLor is built from the deposit
 * repository and the add request entity and handed to flow(). Its values are collected into a
 * ScopedFlowCollector that also receives the event, the entity, the dependencies and the constant
 * 3.
 */
package app.repository3

import app.card.drabeza.AddEvdeViaMelriLor
import issuecard.flow.ScopedFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import drabeza.ObviTorStateEvent

 class CardDepositCollector(
    private val dependencies: CardDepositDependencies,
    private val params: ObviTorStateEvent
) {
    /**
     * This should be called only after CardMelriLorCollector's validation has passed.
     */
    suspend fun collectTo(
        collector: FlowCollector<DataState>) {

        params.addEvdeViaDepositRequestDomainEntity.run {
            // Inside these nested run blocks, the `this` passed to AddEvdeViaMelriLor is the
            // repository, the innermost receiver, not the request entity.
            dependencies.manageCardDepositRepository.run {
                flow(
                    AddEvdeViaMelriLor(
                    this,
                    params.addEvdeViaDepositRequestDomainEntity,
                )).collect(
                    ScopedFlowCollector(
                        collector as FlowCollector<Any?>,

                        params,params.addEvdeViaDepositRequestDomainEntity,dependencies,3
                )
            )

        }
    }
}}
