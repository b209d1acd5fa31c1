/*
 * Shows or hides the shared progress dialog to match a busy flag held in Compose state: true shows
 * it with the busy text, and false dismisses it. invoke makes a fresh copy for the given
 * continuation and runs the body at once, since the body never suspends.
 */
package loan.settlement;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BusyAlertEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final Context context;
    public final State busyState;

    public BusyAlertEffect(final Context context, final State busyState, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = busyState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each run gets a new instance carrying the same context and state.
        return new BusyAlertEffect(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final BusyAlertEffect effect = (BusyAlertEffect)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        // The state value is unboxed as a boolean, so it must hold a non-null Boolean, and null
        // throws NullPointerException.
        if ((boolean)this.busyState.getValue()) {
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        }
        else {
            // Called for every false value, whether or not this effect showed a dialog.
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
