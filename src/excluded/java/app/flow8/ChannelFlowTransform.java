/*
 * Channel-based flow operator that pairs an upstream flow with a three-argument suspend transform.
 * create rebuilds the operator with a new context, capacity and overflow policy but keeps the same
 * transform and upstream, so a rebuilt operator still applies the transform. flowCollect runs a
 * CardTransferDependencies block, built from this operator and the collector, inside a coroutine
 * scope.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import app.core.scope.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowTransform extends ChannelFlowOperator {

    public final SuspendLambda transform;

    public ChannelFlowTransform(Function3 flowTransform, Flow flow, CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        super(flow, context, i, bufferOverflow);
        // The Function3 must be a SuspendLambda, because any other implementation fails this cast
        // with a ClassCastException.
        this.transform = (SuspendLambda) flowTransform;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowTransform((Function3) this.transform, this.flow, context, i, bufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object objCoroutineScope = CoroutineLauncher.coroutineScope(new CardTransferDependencies(this, flowCollector, (Continuation) null), continuation);
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
