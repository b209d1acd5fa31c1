/*
 * A coroutine body that reads a Boolean from a Compose State each time it runs. If the value is
 * true it shows a progress dialog with the busy alert string; otherwise it dismisses the current
 * dialog through DialogHelper. It never suspends, so one invokeSuspend call completes the work.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ShowBusyAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State state;

    public ShowBusyAlertCoroutine(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same context and state for each start, because a
        // SuspendLambda instance is bound to one continuation.
        return new ShowBusyAlertCoroutine(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body on a new instance and returns Unit whatever invokeSuspend returns.
        ShowBusyAlertCoroutine co = (ShowBusyAlertCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        co.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before any dialog work.
        kotlin.ResultKt.throwOnFailure(result);
        // Shows the busy dialog while the state is true, otherwise dismisses it.
        if ((Boolean) this.state.getValue()) {
            int alert_Busy = R.string.alert_Busy;
            DialogHelper.showProgressDialog(this.context, this.context.getString(alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
