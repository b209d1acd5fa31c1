/*
 * Coroutine body that mirrors a busy flag as a progress dialog: true shows it with the alert_Busy
 * text, false dismisses it. create copies the captured Context and State into a fresh instance for
 * each run. invoke runs that instance at once and returns Unit, since invokeSuspend never
 * suspends.
 */
package app.loan.select;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BusyAlertEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final State $busyState$delegate;

    public BusyAlertEffect(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$busyState$delegate = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertEffect(this.$context, this.$busyState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BusyAlertEffect effect = (BusyAlertEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any dialog work.
        kotlin.ResultKt.throwOnFailure(result);
        // Reads the State once per run; the value is unboxed, so a null would throw.
        if ((Boolean) this.$busyState$delegate.getValue()) {
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
