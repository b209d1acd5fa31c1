/*
 * Runs a suspend block once, passing cont as its first argument and itself as the continuation.
 * The first invokeSuspend returns the block's result. A resume returns the value or rethrows its
 * failure, and any later call throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class BlockCoroutine(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?,
    val cont: Continuation<*>
) : RestrictedContinuationImpl(continuation) {
    var label = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                p1.getOrThrow()
                return block.invoke(cont, this)
            }

            1 -> {
                label = 2
                return p1.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }

}
