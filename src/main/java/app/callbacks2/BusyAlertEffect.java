/*
 * Coroutine body that mirrors a Compose boolean State into a progress dialog: when the state reads
 * true it shows DialogHelper's progress dialog with the alert_Busy text, otherwise it dismisses
 * the dialog. create copies the context and state into a new instance, invoke builds one and runs
 * it once, and nothing suspends, so each run reflects the state's value at that moment.
 */
package app.callbacks2;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BusyAlertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State isBusy;

    public BusyAlertEffect(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.isBusy = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertEffect(context, isBusy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BusyAlertEffect busyAlertEffect = (BusyAlertEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        busyAlertEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a non-null Boolean; null gives NullPointerException and any other
        // type ClassCastException.
        if (((Boolean) this.isBusy.getValue()).booleanValue()) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
