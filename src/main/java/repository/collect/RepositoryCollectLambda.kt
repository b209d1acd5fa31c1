/*
 * Builds a flow for the held repository and collects it through FlowDelegate, which gets both the
 * caller's FlowCollector and the stored StateCollector.
 */
package repository.collect

import app.flow5.FlowDelegate
import app.state.StateCollector
import account.onboarding.LoadingThenResultCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the repository's flow into [FlowDelegate], which forwards to the given collector.
 */
class RepositoryCollectLambda(
    private val repositoryHolder: RepositoryHolder,
    private val collector: StateCollector
) {

    /**
     * The collector parameter shadows the property, so this.collector below is the constructor's
     * StateCollector.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        flow<Any> { LoadingThenResultCollector(repositoryHolder.repository) }
            .collect(FlowDelegate(collector, this.collector, 21))
    }
}
