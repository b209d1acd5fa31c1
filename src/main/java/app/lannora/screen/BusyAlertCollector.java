/*
 * Coroutine block that mirrors a Boolean Compose State onto a progress dialog. A true value shows
 * a progress dialog with the alert_Busy text from the given context, and a false value dismisses
 * the dialog. The state is read once per run, so each run acts on the value at that moment. create
 * copies the context and state into a new instance, and invoke runs it and returns Unit.
 */
package app.lannora.screen;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import kotlin.ResultKt;

public final class BusyAlertCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Must hold a non-null Boolean, because a null value fails the unboxing in invokeSuspend with
     * NullPointerException.
     */
    public final State isBusy;

    public BusyAlertCollector(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.isBusy = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusyAlertCollector(this.context, this.isBusy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BusyAlertCollector collector = (BusyAlertCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean booleanValue = ((Boolean) this.isBusy.getValue()).booleanValue();
        if (booleanValue) {
            // The message is looked up from the captured context on every true run, so it follows
            // that context's current resources.
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else if (!booleanValue) {
            // dismissDialog is called without the context, so which dialog it closes is decided
            // inside DialogHelper.
            DialogHelper.dismissDialog();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
