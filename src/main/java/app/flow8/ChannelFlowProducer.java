/*
 * Flow that can be fused with a collector's context, buffer capacity and overflow policy into a
 * resulting flow.
 */
package app.flow8;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public interface ChannelFlowProducer extends Flow {
    Flow fuse(CoroutineContext collectContext, int i, BufferOverflow bufferOverflow);
}
