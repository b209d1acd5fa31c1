/*
 * Suspend block that reacts to the current upsert view state. On an update or insert success it
 * shows a short success message and hands the stored deposit to onSuccess. Any other state does
 * nothing. create copies the captured context, callback and state into a fresh instance bound to
 * the given continuation, and invoke runs that instance at once and returns Unit.
 */
package mobile.banking.notebook;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import app.cyderex.CydeRexUpsertViewState;
import app.cyderex.InsertSuccess;
import app.cyderex.UpdateSuccess;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotebookSuccessEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public final kotlin.jvm.functions.Function1 onSuccess;

    public final State state;

    public NotebookSuccessEffect(Context context, kotlin.jvm.functions.Function1 onSuccess, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onSuccess = onSuccess;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        kotlin.jvm.functions.Function1 onSuccess = this.onSuccess;
        State state = this.state;
        return new NotebookSuccessEffect(context, onSuccess, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotebookSuccessEffect effect = (NotebookSuccessEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the block is built. A value that is not a
        // CydeRexUpsertViewState throws ClassCastException; null fails both instanceof checks, so
        // nothing happens.
        CydeRexUpsertViewState depositState = (CydeRexUpsertViewState) this.state.getValue();
        boolean z3 = depositState instanceof UpdateSuccess;
        kotlin.jvm.functions.Function1 callback = this.onSuccess;
        Context context = this.context;
        if (z3) {
            // The message text comes from the string resource for the update case, and the message
            // is shown before the callback receives the deposit.
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_update_success), MessageType.Success);
            callback.invoke(((UpdateSuccess) depositState).deposit);
        } else if (depositState instanceof InsertSuccess) {
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_insert_success), MessageType.Success);
            callback.invoke(((InsertSuccess) depositState).deposit);
        }
        return Unit.INSTANCE;
    }
}
