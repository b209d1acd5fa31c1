/*
 * Resume frame for DefaultAppendLoadingUpdater.emit: on resume it stores the result, sets the sign
 * bit of stateBits, and calls emit again with a null value and this same frame.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafeFlowCollect extends ContinuationImpl {
    public Object result;

    public int stateBits;

    public final DefaultAppendLoadingUpdater collector;

    public SafeFlowCollect(DefaultAppendLoadingUpdater defaultAppendLoadingUpdater, Continuation continuation) {
        super(continuation);
        this.collector = defaultAppendLoadingUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so stateBits 1 becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
