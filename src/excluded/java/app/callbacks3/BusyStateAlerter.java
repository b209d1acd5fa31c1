/*
 * Coroutine body that, each time it runs, reads a Compose State once and reacts to that single
 * value; nothing in it suspends, so the work is done in one pass. invoke builds a fresh instance
 * through create with the same context and state, then runs invokeSuspend directly and returns
 * Unit.
 */
package app.callbacks3;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import belnelix.Loading;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Shows the busy dialog while the state is loading and dismisses it otherwise.
public final class BusyStateAlerter extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Context context;
    public final State state;

    /**
     * Arity 2 passed to the superclass matches the (scope, continuation) pair that invoke
     * receives.
     */
    public BusyStateAlerter(final Context context, final State state, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BusyStateAlerter(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final BusyStateAlerter busyStateAlerter = (BusyStateAlerter)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        busyStateAlerter.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine was resumed with is a failure, before any dialog
        // work.
        kotlin.ResultKt.throwOnFailure(o);
        // Null and every non-Loading value take the dismiss branch, so an unset state also closes
        // the dialog.
        if (this.state.getValue() instanceof Loading) {
            final int alert_Busy = R.string.alert_Busy;
            final Context context = this.context;
            DialogHelper.showProgressDialog(context, context.getString(alert_Busy));
        }
        else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
