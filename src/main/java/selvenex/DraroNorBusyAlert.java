/*
 * Shows or hides the busy progress dialog from a Boolean state. A true value shows a progress
 * dialog with the busy alert string, and a false value dismisses the current dialog through
 * DialogHelper. invoke makes a new instance bound to the given continuation and runs the body
 * once, and the body returns without suspending.
 */
package selvenex;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.core.coroutines.CoroutineSingletons;

public final class DraroNorBusyAlert extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public DraroNorBusyAlert(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = state;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new DraroNorBusyAlert(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Only the continuation is kept by create; the cast scope is discarded.
        DraroNorBusyAlert busyAlert = (DraroNorBusyAlert) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        busyAlert.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resumption is rethrown before the dialog is shown or
        // dismissed.
        kotlin.ResultKt.throwOnFailure(obj);
        // Unboxing means a null state value throws NullPointerException instead of counting as
        // false, and a non-Boolean value throws ClassCastException.
        boolean zBooleanValue = ((Boolean) this.busyState.getValue()).booleanValue();
        if (zBooleanValue) {
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else {
            if (zBooleanValue) {
                throw new NoWhenBranchMatchedException();
            }
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
