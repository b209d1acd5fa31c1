package stream

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector repository.collect.RepositoryCollectLambda hands its values to: a flow collector
 * (FlowDelegate forwards into it).
 */
typealias ValueCollector<T> = FlowCollector<T>
