/*
 * Shows or hides a busy progress dialog to match a boolean state. It runs as a coroutine body that
 * never suspends. invoke builds a fresh copy bound to the given continuation through create, then
 * runs invokeSuspend at once. invokeSuspend reads busyState and calls DialogHelper.
 */
package app.compose.screens;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BusyAlertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Must hold a non-null Boolean, because a null value fails on unboxing in invokeSuspend.
     */
    public final State busyState;

    public BusyAlertEffect(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertEffect(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BusyAlertEffect busyAlertEffect = (BusyAlertEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        busyAlertEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so no dialog call is made in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        if (((Boolean) this.busyState.getValue()).booleanValue()) {
            int alert_Busy = R.string.alert_Busy;
            Context context = this.context;
            // The message text is resolved from the captured context on every run.
            DialogHelper.showProgressDialog(context, context.getString(alert_Busy));
        } else DialogHelper.dismissDialog();
        return Unit.INSTANCE;
    }
}
