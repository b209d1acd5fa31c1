package app.transfer2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Entry point of the flow: state 3 starts by reading the stored deposit list, and later steps
 * chain from it.
 */
class DepositAliasCollectLambda(
    private val useCase: TransferRepository,
    private val event: DepositAliasStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Every marker the chain emits, including errors and loading, reaches the caller's collector as
 * the screen's DataState (runUseCase).
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        useCase.depositListSource.observeStoredCards().collect(
            DepositAliasCollector(
                collector,
                useCase,
                event,
                3
            )
        )
    }
}
