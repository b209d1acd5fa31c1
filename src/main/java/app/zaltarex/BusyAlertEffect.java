/*
 * Runs as a coroutine body that mirrors a Boolean state onto a dialog. True shows a progress
 * dialog with the alert_Busy text, and false dismisses it through DialogHelper.dismissDialog.
 * create ignores the scope it receives and builds a fresh instance with the same context and
 * state, which invoke then runs once.
 */
package app.zaltarex;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import kotlin.ResultKt;

public final class BusyAlertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public BusyAlertEffect(final Context context, final State busyState, final Continuation cont) {
        super(2, cont);
        this.context = context;
        this.busyState = busyState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BusyAlertEffect(this.context, this.busyState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BusyAlertEffect effect = (BusyAlertEffect) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The state must hold a Boolean. A null value throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        boolean busy = (Boolean) this.busyState.getValue();
        if (busy) {
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else if (busy) {
            // Never taken; guards the exhaustive branch on the flag.
            throw new NoWhenBranchMatchedException();
        } else {
            // Dismissal is requested whenever the flag is false, whether or not a dialog was shown
            // before.
            DialogHelper.dismissDialog();
        }

        return Unit.INSTANCE;
    }
}
