/*
 * Runs once as a coroutine body that reacts to a finished notebook save. It reads the current
 * uiState, and for an UpdateSuccess or an InsertSuccess it shows a short success message with the
 * matching string and then calls onSuccess. Any other state does nothing. invoke builds a fresh
 * copy bound to the given continuation and runs its body straight through, because the body never
 * suspends.
 */
package bank.type;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import app.loan.event.InsertSuccess;
import app.loan.event.UpdateSuccess;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class NotebookUpdateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final Context context;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final State uiState;

    public NotebookUpdateEffect(final Context context, final kotlin.jvm.functions.Function0 onSuccess, final State uiState, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onSuccess = onSuccess;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies the captured context, callback and state into a new instance so each run has its
        // own continuation; the scope argument is not kept.
        return new NotebookUpdateEffect(this.context, this.onSuccess, this.uiState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the arguments to CoroutineScope and Continuation, so arguments of other types
        // throw ClassCastException.
        final NotebookUpdateEffect notebookUpdateEffect = (NotebookUpdateEffect)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        notebookUpdateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke passes Unit, so this check
        // never throws from there.
        kotlin.ResultKt.throwOnFailure(o);
        if (this.uiState.getValue() instanceof UpdateSuccess) {
            // The message is requested before onSuccess runs, so the callback always follows the
            // message.
            DialogUtil.showMessage(this.context, Toast.LENGTH_SHORT, this.context.getString(R.string.notebook_update_success), MessageType.Success);
            this.onSuccess.invoke();
        }
        else if (this.uiState.getValue() instanceof InsertSuccess) {
            DialogUtil.showMessage(this.context, Toast.LENGTH_SHORT, this.context.getString(R.string.notebook_insert_success), MessageType.Success);
            this.onSuccess.invoke();
        }
        // Returns Unit whether or not a success state matched.
        return Unit.INSTANCE;
    }
}
