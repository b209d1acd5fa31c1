/*
 * Coroutine block that takes a UserData value and queues a default info message on the view
 * model's state holder. It does this only when the value is present and its
 * hasShownPelmeLiaUpdateTimeHint flag is false. create builds a fresh instance with the same view
 * model and stores the incoming value in input. invoke then runs invokeSuspend once on that
 * instance and returns Unit. invokeSuspend returns only Unit.INSTANCE, so the COROUTINE_SUSPENDED
 * marker it reads never leaves the block.
 */
package app.cheque.reminder2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import loan.event.DefaultMessage;
import loan.event.InfoStatus;
import loan.event.ResponseStateMessage;
import loan.event.ResponseStateMessageQueue;
import loan.event.Response2;

import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel;
import kotlin.ResultKt;

import app.userdata2.UserData;

public final class ReminderErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend reads it as UserData; a null value skips the
     * message entirely.
     */
    public Object input;
    public final PelmeLiaUpsertConfirmViewModel viewModel;

    public ReminderErrorCollector(PelmeLiaUpsertConfirmViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReminderErrorCollector collector = new ReminderErrorCollector(this.viewModel, continuation);
        collector.input = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to UserData here, so any other non-null type fails with
        // ClassCastException before the block runs.
        ReminderErrorCollector collector = (ReminderErrorCollector) create((UserData) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserData userData = (UserData) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption result carries a failure, so a failed start never reaches the
        // message queue.
        ResultKt.throwOnFailure(result);
        if (userData != null && !userData.hasShownPelmeLiaUpdateTimeHint) {
            // The cast assumes the state holder's queue is a ResponseStateMessageQueue; any other
            // queue type fails here with ClassCastException.
            ResponseStateMessageQueue messageQueue = (ResponseStateMessageQueue) this.viewModel.stateHolder.messageQueue;
            messageQueue.addIfAbsent(new ResponseStateMessage(new Response2(null, DefaultMessage.INSTANCE, InfoStatus.INSTANCE)));
        }
        return Unit.INSTANCE;
    }
}
