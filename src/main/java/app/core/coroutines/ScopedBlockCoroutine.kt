/*
 * Runs a suspend block once, with receiver as its first argument and itself as the continuation.
 * It is a ContinuationImpl that carries the given context. label moves from 0 to 1 to 2: first it
 * starts the block, then it returns or rethrows the resumed result, and any further call throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScopedBlockCoroutine(
    continuation: Continuation<Any?>?,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Continuation<*>
) : ContinuationImpl(continuation, context) {
    var label = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                p1.getOrThrow()
                return block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                return p1.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
