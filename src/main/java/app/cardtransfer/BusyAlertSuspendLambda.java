/*
 * Suspend block that mirrors a boolean Compose State into a progress dialog. While the state reads
 * true it shows a dialog with the alert_Busy text. Otherwise it dismisses the current dialog
 * through DialogHelper. It never suspends and finishes with Unit.
 */
package app.cardtransfer;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import kotlin.ResultKt;

public final class BusyAlertSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public BusyAlertSuspendLambda(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    public final Context context;
    public final State state;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertSuspendLambda(context, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object lambda = create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        // Each call builds a fresh copy bound to the given continuation and runs it at once. The
        // scope argument is cast but not stored.
        return ((BusyAlertSuspendLambda) lambda).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed result. invoke always passes Unit, so this
        // only matters when resumed elsewhere.
        ResultKt.throwOnFailure(value);
        // Assumes the State holds a Boolean. A null value would throw on unboxing.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            final int alert_Busy =
                R.string.alert_Busy;
            Context alertContext = this.context;
            DialogHelper.showProgressDialog(alertContext, alertContext.getString(alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
