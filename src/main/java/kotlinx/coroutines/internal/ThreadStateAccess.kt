@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// kotlinx.coroutines' per-thread context state (ThreadState, private to ThreadContext.kt), read and filled here in
// its own package for app.compose.lambdas2.ComposableLambdaHolder kind 12, which runs its fold step.

/** The context the state was made for. */
val Any.threadStateContext: CoroutineContext
    get() = (this as ThreadState).context

/** Stores [value], the element's updated thread state, next to [element]. */
fun Any.appendThreadState(element: ThreadContextElement<*>, value: Any?) = (this as ThreadState).append(element, value)
