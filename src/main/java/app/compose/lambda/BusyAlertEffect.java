/*
 * Coroutine body that reads a Boolean State once per run. If the value is true, it shows a
 * progress dialog with the busy string through DialogHelper; otherwise it dismisses the current
 * dialog. create copies the context and state into a fresh instance bound to the given
 * continuation, and invoke runs that copy straight to completion without suspending.
 */
package app.compose.lambda;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

/** Shows the busy dialog while the state is true and dismisses it otherwise. */
public final class BusyAlertEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public BusyAlertEffect(Context context, State busyState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = busyState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertEffect(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument. The copy runs with Unit as its result, which
        // throwOnFailure lets through.
        BusyAlertEffect effect = (BusyAlertEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Unboxing throws NullPointerException if the state holds null. The value is read once per
        // run, so a later change shows only on another run.
        boolean busy = (Boolean) this.busyState.getValue();
        if (busy) {
            int messageId = R.string.alert_Busy;
            DialogHelper.showProgressDialog(this.context, this.context.getString(messageId));
        } else {
            if (busy) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
