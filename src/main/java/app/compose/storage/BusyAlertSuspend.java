/*
 * A coroutine body that shows or hides the busy progress dialog for an activity from a Boolean
 * state read once per run. A true value opens a progress dialog with the busy alert text, and a
 * false value dismisses the dialog.
 */
package app.compose.storage;

import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class BusyAlertSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeActivity activity;
    public final State<Boolean> state;

    public BusyAlertSuspend(ComposeActivity activity, State<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertSuspend(activity, state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body directly. The
        // body never suspends, so Unit is returned whatever it does.
        BusyAlertSuspend invocation =
                (BusyAlertSuspend) create((CoroutineScope) value, (Continuation<Object>) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before the state is read.
        kotlin.ResultKt.throwOnFailure(value);
        // Unboxing the state's value throws if the state holds null.
        boolean uiState = state.getValue();
        if (uiState) {
            DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy));
        } else {
            // Guard for a branch that cannot be reached
            if (uiState) {
                throw new NoWhenBranchMatchedException();
            }
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }

}
