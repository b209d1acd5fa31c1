/*
 * Mirrors a confirm request's busy state as a progress dialog. When busyState holds a
 * ConfirmStateBusy, it shows a progress dialog with the busy alert text; otherwise it dismisses
 * the dialog through DialogHelper. invoke creates a new instance tied to the given continuation
 * and runs the body once without suspending.
 */
package app.zaltarex.confirm;

import android.content.Context;

import androidx.compose.runtime.State;

import app.card.service.CardServiceRequest;
import app.card.service.ConfirmStateBusy;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.coroutines.CoroutineSingletons;

public final class BusyAlertSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State busyState;

    public BusyAlertSuspendFunction(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.busyState = state;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new BusyAlertSuspendFunction(this.context, this.busyState, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The scope argument is cast but create does not keep it; only the continuation reaches
        // the new instance.
        BusyAlertSuspendFunction busyAlert = (BusyAlertSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2);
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
        // A null value fails instanceof and dismisses the dialog; a non-null value that is not a
        // CardServiceRequest makes the cast throw ClassCastException.
        if ((CardServiceRequest) this.busyState.getValue() instanceof ConfirmStateBusy) {
            DialogHelper.showProgressDialog(this.context, this.context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
