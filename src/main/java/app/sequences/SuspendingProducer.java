/*
 * Abstract base declaring one entry point that takes a receiver and a completion continuation and
 * returns a CoroutineSingletons value.
 */
package app.sequences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendingProducer {

    public abstract CoroutineSingletons startSuspend(Object receiver, Continuation completion);
}
