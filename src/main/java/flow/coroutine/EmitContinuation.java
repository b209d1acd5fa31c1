/*
 * Carries the progress of a suspended StateMappingCollector.emit call. On resumption it stores the
 * incoming result, sets the high bit of the label and calls emit again with itself, passing null
 * as the value.
 */
package flow.coroutine;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final StateMappingCollector collector;

	public EmitContinuation(StateMappingCollector collector, Continuation uCont) {
		super(uCont);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object uResult) {
		result = uResult;
		// Flags the continuation as resumed before re-entering emit.
		label |= 0x80000000;
		return collector.emit(null, this);
	}
}
