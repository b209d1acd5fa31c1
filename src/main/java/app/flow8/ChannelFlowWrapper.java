/*
 * Channel flow operator that applies no transformation. Collecting it calls the upstream flow's
 * collect directly, and dropChannelOperators hands back the upstream itself. The five-argument
 * constructor fills in defaults for the arguments its mask marks. The four-argument constructor,
 * which create uses, passes every argument to the superclass unchanged.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowWrapper extends ChannelFlowOperator {

    // Bits of defaultsMask mark arguments left at their default values.
    public ChannelFlowWrapper(final Flow flow, final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow, final int defaultsMask) {
        // Bit 2 selects the empty context, bit 4 selects capacity -3 and bit 8 selects SUSPEND.
        // For example, a mask of 6 gives the empty context and capacity -3 but keeps the given
        // overflow policy.
        super(flow, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public final ChannelFlow create(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow) {
        return new ChannelFlowWrapper(capacity, onBufferOverflow, context, this.flow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(final FlowCollector flowCollector, final Continuation continuation) {
        // The upstream collects straight into the given collector, with no channel in between.
        final Object collect = this.flow.collect(flowCollector, continuation);
        // The suspended marker must go back as it is so the caller suspends. Any other completed
        // result becomes Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the superclass order, and no default masking is applied.
     */
    public ChannelFlowWrapper(final int capacity, final BufferOverflow onBufferOverflow, final CoroutineContext context, final Flow flow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
