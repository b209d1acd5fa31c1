/*
 * A single-run coroutine body, taking a CoroutineScope and a Continuation, that checks the upsert
 * state once when it starts. invoke calls create to make a fresh instance holding the same
 * callback, view model and state, then runs invokeSuspend on it with Unit. invokeSuspend never
 * suspends and always returns Unit, acting only when the state is ReminderUpsertSuccess.
 */
package cheque.sheet.actions;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem;

import reminder.ReminderUpsertEvent;
import reminder.ReminderUpsertState;
import app.cheque.reminder5.ReminderUpsertSuccess;

/**
 * Reacts to the upsert state: on success, passes the saved reminder to the callback
 * and sends the dismiss event to the view model.
 */
public final class PelmeLiaResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<PelmeLiaResponseDomainItem, Unit> onSuccess;
    public final PelmeLiaUpsertInputViewModel viewModel;
    public final State<ReminderUpsertState> state;

    public PelmeLiaResultCollector(Function1<PelmeLiaResponseDomainItem, Unit> valueCallback, PelmeLiaUpsertInputViewModel pelmeLiaUpsertInputViewModel, State<ReminderUpsertState> state, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the scope and the continuation.
        super(2, continuation);
        this.onSuccess = valueCallback;
        this.viewModel = pelmeLiaUpsertInputViewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps each run's continuation separate while sharing the same
        // captured references.
        return new PelmeLiaResultCollector(this.onSuccess, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PelmeLiaResultCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReminderUpsertState uiState;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the run was started with a failed result, so no callback fires.
        kotlin.ResultKt.throwOnFailure(obj);
        uiState = (ReminderUpsertState) this.state.getValue();
        if (uiState instanceof ReminderUpsertSuccess) {
            ReminderUpsertSuccess reminderUpsertSuccess = (ReminderUpsertSuccess) uiState;
            // The callback receives the saved reminder before DISMISS is sent, so it sees the
            // result before the view model handles dismissal; a non-success state does neither.
            this.onSuccess.invoke(reminderUpsertSuccess.reminderResponse);
            this.viewModel.onEvent(ReminderUpsertEvent.DISMISS);
        }
        return Unit.INSTANCE;
    }
}
