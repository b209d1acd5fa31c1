/*
 * Runs a two-step password flow for one QuateRiaStateEvent. First, ValidateNewPasswordLambda runs
 * on the dependencies' dispatcher and CoroutineDispatchers turns its result into a DataState. If
 * CardUtils judges that state invalid, it is the only value emitted. Otherwise QuateRiaEmitter
 * runs in an inner flow whose values pass through MappingCollector to the outer collector.
 */
package app.password

import app.destinationcard.MappingCollector
import mapping.CoroutineDispatchers
import conversion.AlertCacheStore
import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState

 class QuateRiaFlowCollector(
    private val dependencies: AlertCacheStore,
    private val request: QuateRiaStateEvent
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DataState>
    ) {


        // Only the validation step is moved onto dependencies.dispatcher. The emit calls below
        // stay in the caller's context, as flow collectors require.
        val result = withContext(dependencies.dispatcher)
        {
            ValidateNewPasswordLambda(dependencies, request, null).invokeSuspend(Unit)
        }

        val wrapper: CoroutineDispatchers =
            CoroutineDispatchers(result = result, input = request)
        val dataState = wrapper.map()
      //اگر ولیدیشن شکست خورد
        if(!CardUtils.isValid(dataState))
        {
            collector.emit(dataState)
            // Returning here means a failed validation never reaches the repository call in
            // QuateRiaEmitter.
            return
        }

        //اگر ولیدیشن باموفقت طی شد

        flow {

            QuateRiaEmitter(dependencies =dependencies,request=request).emitTo(this)
        }.collect(MappingCollector(
            collector as FlowCollector<Any?>,
            6
        )
        )


    }

 }
