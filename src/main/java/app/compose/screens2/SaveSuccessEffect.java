/*
 * Runs as a coroutine body that reads the current upsert view state and reports a finished save.
 * On InsertSuccess or UpdateSuccess it shows the matching success message on the activity and
 * passes the state's IBAN to onSaved. Any other state does nothing. Each time the effect runs,
 * create and invoke start a fresh instance with the same activity, callback and state.
 */
package app.compose.screens2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import kotlin.ResultKt;

import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState;

public final class SaveSuccessEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final Function1 onSaved;
    public final State resultState;

    public SaveSuccessEffect(final ComposeActivity componentActivity, final Function1 callback, final State state, final Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
        this.onSaved = callback;
        this.resultState = state;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion
    ) {
        // The incoming CoroutineScope is not kept, since the body never uses it.
        Function1 callback = this.onSaved;
        State state = this.resultState;
        return new SaveSuccessEffect(this.activity, callback, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveSuccessEffect effect = (SaveSuccessEffect) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The state's value must be a DestinationIbanUpsertViewState, and any other type throws
        // ClassCastException here.
        DestinationIbanUpsertViewState result = (DestinationIbanUpsertViewState) this.resultState.getValue();
        boolean inserted = result instanceof DestinationIbanUpsertViewState.InsertSuccess;
        Function1 callback = this.onSaved;
        Context context = this.activity;
        if (inserted) {
            // The message is requested before the callback runs, so the IBAN reaches onSaved only
            // after the short success message has been asked for.
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_insert_success), MessageType.Success);
            callback.invoke(((DestinationIbanUpsertViewState.InsertSuccess) result).getIban());
        } else if (result instanceof DestinationIbanUpsertViewState.UpdateSuccess) {
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_update_success), MessageType.Success);
            // The update branch mirrors the insert one and differs only in the string resource and
            // the state subclass it reads.
            callback.invoke(((DestinationIbanUpsertViewState.UpdateSuccess) result).getIban());
        }

        return Unit.INSTANCE;
    }
}
