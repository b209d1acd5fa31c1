/*
 * FlowCollector that forwards each emitted value into a SendChannel. send suspends while the
 * channel cannot accept the value. In that case emit returns the suspended marker, and otherwise
 * it returns Unit.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendingCollector implements FlowCollector {

    public final SendChannel channel;

    public SendingCollector(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object objSend = this.channel.send(value, continuation);
        return objSend == CoroutineSingletons.COROUTINE_SUSPENDED ? objSend : Unit.INSTANCE;
    }
}
