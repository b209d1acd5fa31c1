/*
 * Runs as a coroutine body that shows or hides a progress dialog depending on a Boolean busy
 * state. invoke builds a fresh copy through create and runs invokeSuspend at once; the body never
 * suspends, so the dialog has already changed when invoke returns Unit. The state is read only
 * once per run, so following later changes takes a new launch of the effect.
 */
package app.ixbevik;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BusyAlertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Must hold a Boolean; a null or non-Boolean value makes the cast in invokeSuspend throw.
     */
    public final State busyState;

    public BusyAlertEffect(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BusyAlertEffect(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BusyAlertEffect busyAlertEffect = (BusyAlertEffect) create(coroutineScope, continuation);
        Unit unitValue2 = Unit.INSTANCE;
        busyAlertEffect.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Each run acts on the value at this moment: true shows the dialog with the alert_Busy
        // text taken from the context's resources, and false dismisses it.
        boolean booleanValue = ((Boolean) this.busyState.getValue()).booleanValue();
        Context context = this.context;
        if (booleanValue) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy));
        } else {
            if (booleanValue) {
                throw new NoWhenBranchMatchedException();
            }
            DialogHelper.dismissDialog();
        }
        return unitValue;
    }
}
