/*
 * Runs as a one-shot coroutine body that restarts the OTP timer through the callback's onRestart
 * when the captured deposit OTP state asks for it. Each launch builds a fresh copy through create
 * before running invokeSuspend, and the body never suspends.
 */
package bill.otp.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.bill.inquiry2.DepositOtpUiState;
import mobile.banking.viewmodel.CoroutineUtils;

public final class CallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DepositOtpUiState state;
    public final OtpTimerState callback;

    public CallbackEffect(DepositOtpUiState state, OtpTimerState callback, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackEffect(this.state, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is read from the state captured at construction, so a launch built with
        // shouldStartTimer false does nothing even if a later state sets it.
        if (this.state.shouldStartTimer) {
            this.callback.onRestart.invoke();
        }
        return Unit.INSTANCE;
    }
}
