/*
 * Coroutine block that reads the confirm screen's current state once. When that state is an
 * UpsertConfirmSuccessState, it hands the view model's reminder item to one of two callbacks. An
 * item without an id is rebuilt with the id from the success state and passed to onSuccess, while
 * an item that already has an id goes unchanged to onFailure. Any other state does nothing. create
 * copies the view model, both callbacks and the state into a new instance, and invoke runs it at
 * once and returns Unit.
 */
package app.cheque.reminder2;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel;
import kotlin.ResultKt;
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem;
import mobile.core.model.cheque.reminder.PelmeLiaType;
import mobile.core.model.general.BankModelResponseDomainItem;

import cheque.reminder.event.PelmeLiaState;
import cheque.reminder.event.UpsertConfirmSuccessState;

public final class ReminderStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onFailure;
    public final Function1 onSuccess;
    /**
     * Compose State read on each run; its value must be a PelmeLiaState or the cast in
     * invokeSuspend throws ClassCastException.
     */
    public final State stateHolder;
    public final PelmeLiaUpsertConfirmViewModel viewModel;

    public ReminderStateCollector(PelmeLiaUpsertConfirmViewModel viewModel, Function1 onSuccess, Function1 onFailure, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 onFailure = this.onFailure;
        State stateHolder = this.stateHolder;
        // The scope passed in as value is not kept; only the captured view model, callbacks and
        // state move to the new instance.
        return new ReminderStateCollector(this.viewModel, this.onSuccess, onFailure, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReminderStateCollector collector = (ReminderStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state is read when the block runs, not when it is created, so the check sees the
        // value current at that moment.
        PelmeLiaState reminderState = (PelmeLiaState) this.stateHolder.getValue();
        if (reminderState instanceof UpsertConfirmSuccessState) {
            PelmeLiaUpsertConfirmViewModel viewModel = this.viewModel;
            PelmeLiaResponseDomainItem item = viewModel.reminderItem;
            // Both a null item and an item with a null id take this branch; a null item reaches
            // onSuccess as null, because the rebuild below runs only for a non-null item.
            if ((item != null ? item.id : null) == null) {
                if (item != null) {
                    // The id comes from the success state and every other field is copied from the
                    // old item in constructor order, so an item with a null id and amount "100"
                    // becomes one with the success state's id and amount "100".
                    Long id = ((UpsertConfirmSuccessState) reminderState).id;
                    String nationalId = item.nationalId;
                    Long scheduleId = item.scheduleId;
                    PelmeLiaType pelmeLiaType = item.pelmeLiaType;
                    String amount = item.amount;
                    String belnotixId = item.belnotixId;
                    BankModelResponseDomainItem bank = item.bank;
                    String collectionDate = item.collectionDate;
                    String opponentName = item.opponentName;
                    String description = item.description;
                    // A new instance is built here, and the view model's reminderItem field is not
                    // reassigned by this block.
                    item = new PelmeLiaResponseDomainItem(id, nationalId, scheduleId, pelmeLiaType, amount, belnotixId, bank, collectionDate, opponentName, description);
                }
                this.onSuccess.invoke(item);
            } else {
                // Reached only when the item already carries an id, and the item is passed on
                // unchanged.
                this.onFailure.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
