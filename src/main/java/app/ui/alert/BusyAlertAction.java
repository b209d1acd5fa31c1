/*
 * A coroutine body that keeps a progress dialog in step with a boolean Compose State. When it
 * runs, it shows the busy message if the state holds true and dismisses the dialog otherwise. It
 * finishes in one step without suspending. create makes a fresh copy carrying the same context and
 * state for each launch.
 */
package app.ui.alert;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BusyAlertAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State $busyState;
    public final Context $context;

    public BusyAlertAction(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$busyState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BusyAlertAction(this.$context, this.$busyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation; the scope argument is cast but
        // not stored.
        BusyAlertAction busyAlertAction = (BusyAlertAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        busyAlertAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any dialog is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // show the busy dialog while the state is true, hide it otherwise
        if (((Boolean) this.$busyState.getValue()).booleanValue()) {
            // The message text is resolved from the context on each run, so it follows the
            // context's current locale.
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
