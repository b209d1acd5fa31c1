/*
 * Re-exposes the shared COROUTINE_SUSPENDED singleton as a static constant.
 */
package app.core.coroutine;

import app.core.coroutines.CoroutineSingletons;

public abstract class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
