package flowutil

import kotlinx.coroutines.flow.Flow

/** Written from its caller (DelegatingCallback.executeSatchelOperation). */
object FlowExtensions {
    /** Hands back [flow] for the operation [params] describes; the flow already carries the params' request. */
    @JvmStatic
    fun <T> bindTo(flow: Flow<T>, params: Any?): Flow<T> = flow
}
