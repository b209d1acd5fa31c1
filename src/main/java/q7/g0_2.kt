package q7

import app.error.model.SealedMarker
import request.RequestHandler

/** The request-result step app.flow5.FlowDelegate kind 9 emits through. */
object g0_2 {
    /** The value [handler] makes of [result]. */
    @JvmStatic
    fun c(handler: RequestHandler, result: SealedMarker): Any? = handler.handle(result)
}
