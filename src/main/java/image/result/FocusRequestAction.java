package image.result;

import app.error.model.SealedMarker;
import app.network.result.SuspendResultMapper;

import kotlin.jvm.functions.Function1;

/**
 * The result action FlowCollectorAdapter's default arm hands MappingFlowCollector (action 4, which calls its
 * target with each result and emits the mapper's value): a function from a result to its mapper.
 */
public interface FocusRequestAction extends Function1<SealedMarker, SuspendResultMapper<?>> {
}
