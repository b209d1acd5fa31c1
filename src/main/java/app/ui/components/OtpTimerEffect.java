/*
 * Coroutine body for an effect. When the remaining-time state is a success it restarts the
 * countdown timer, and any other state leaves the timer alone. The body never suspends.
 */
package app.ui.components;

import kotlin.coroutines.Continuation;

import mobile.banking.adapter.DepositCountdownTimer;
import mobile.banking.viewmodel.CoroutineUtils;

public final class OtpTimerEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DepositCountdownTimer timer;
    public final RemainedTimeState state;

    public OtpTimerEffect(RemainedTimeState state, DepositCountdownTimer timer, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.timer = timer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OtpTimerEffect(this.state, this.timer, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds the instance for this launch and runs its body once, with Unit as the result.
        return ((OtpTimerEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.state instanceof RemainedTimeSuccess) {
            // Cancelling first means start is only ever called on a timer that has just been
            // cancelled.
            this.timer.cancel();
            this.timer.start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
