/*
 * Runs the add-subsidiary-deposit flow for an ObviTorStateEvent. DrabeZaTitleLoader validation
 * runs on the default dispatcher, and its result is turned into a DataState. An invalid state is
 * emitted alone. Otherwise CardDepositCollector runs in an inner flow whose values reach the outer
 * collector through MappingCollector with the constant 7.
 */
package app.repository3

import mapping.CoroutineDispatchers as CardEntityMapper
import app.destinationcard.MappingCollector
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import drabeza.ObviTorStateEvent

 class CardMelriLorCollector(
    private val dependencies: CardDepositDependencies,
    private val params: ObviTorStateEvent
) {
    suspend fun collectTo(
        collector: FlowCollector<DataState>

    ) {
        val cardValidationResponse =  withContext(dependencies.defaultDispatcher){
             DrabeZaTitleLoader(
                dependencies = dependencies,
                params = params
            ).load()
        }
        // CardEntityMapper is only an import alias of CoroutineDispatchers, so the declared type
        // and the constructor are the same class.
        val wrapper: CoroutineDispatchers = CardEntityMapper(result = cardValidationResponse, input = params)
        val dataState = wrapper.map()
      if(!CardUtils.isValid(dataState))
        {
            collector.emit(dataState)
            // This early return is what keeps CardDepositCollector from running after failed
            // validation, which its own doc requires.
            return
        }

         flow {
            CardDepositCollector(
                dependencies = dependencies,
                params = params
            ).collectTo(this)
        }.collect(MappingCollector(
            collector as FlowCollector<Any?>,
            7
        )
        )

        }


}
