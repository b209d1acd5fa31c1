/*
 * Coroutine body that mirrors the charge screen's state into a progress dialog. Each run reads the
 * current state value once: while it is a BusyState a progress dialog with the busy text is shown,
 * and otherwise any dialog is dismissed. The body runs to its end without suspending.
 */
package app.torvito;

import android.content.Context;

import androidx.compose.runtime.State;

import app.state2.BusyState;
import app.state2.ChargeState;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class TorviToBusyAlert extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final State<? extends ChargeState> $uiState;

    public TorviToBusyAlert(Context context, State<? extends ChargeState> state, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uiState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TorviToBusyAlert(this.$context, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation; the body then runs at once and
        // Unit is returned.
        TorviToBusyAlert torviToBusyAlert = (TorviToBusyAlert) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        torviToBusyAlert.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, so the value at that moment decides between
        // showing and dismissing.
        if (this.$uiState.getValue() instanceof BusyState) {
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
