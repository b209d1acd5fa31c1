/*
 * Suspend block that mirrors a Boolean Compose State onto a progress dialog. While the state reads
 * true it shows the busy alert text; otherwise it dismisses the current dialog. It never suspends:
 * each run reads the state once and returns Unit.
 */
package app.flow5;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowBusyAlert extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public ShowBusyAlert(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = state;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowBusyAlert(this.context, this.busyState, continuation);
    }

    @Override // functions.SuspendAction
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance tied to the given completion and runs its body at once with
        // Unit, so the returned Unit does not wait on anything.
        ShowBusyAlert showBusyAlert = (ShowBusyAlert) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        showBusyAlert.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // Unboxing needs the state to hold a non-null Boolean; any other value throws.
        boolean busy = ((Boolean) this.busyState.getValue()).booleanValue();
        if (busy) {
            // The message text is looked up through the context on each call.
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else {
            if (busy) {
                throw new NoWhenBranchMatchedException();
            }
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
