/*
 * Coroutine body for a side effect that mirrors a busy flag on screen: each run reads busyState
 * and either shows a progress dialog with the busy message or dismisses the current dialog. create
 * copies the captured context and state into a new instance for each launch, and invoke runs that
 * instance at once with Unit. The body never suspends, so every run finishes within the call.
 */
package app.loan.insurance;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BusyAlertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public BusyAlertEffect(Context context, State busyState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = busyState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BusyAlertEffect(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BusyAlertEffect) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog work.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state must hold a Boolean; a null value throws when unboxed.
        if (((Boolean) this.busyState.getValue()).booleanValue()) {
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
