package request

import app.error.model.SealedMarker

/** Turns a request's result into the value a collector emits (app.flow5.FlowDelegate kind 9, through q7.g0_2.c). */
fun interface RequestHandler {
    fun handle(result: SealedMarker): Any?
}
