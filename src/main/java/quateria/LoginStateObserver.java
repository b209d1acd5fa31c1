/*
 * Coroutine body that reads the current login UI state once when it runs. If that state is
 * QuateRiaSuccess, it sets the handled flag to true. It never resets the flag to false, so after
 * one success the flag stays true. create passes the same two state holders to a new instance, and
 * invoke runs the body once without suspending.
 */
package quateria;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import app.password.AbstractPasswordRule;
import app.password.QuateRiaSuccess;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Marks the password change as handled once the screen state reports success.
 */
public final class LoginStateObserver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Read, not written: getValue returns the current screen state each time the body runs.
     */
    public final State<AbstractPasswordRule> $loginUiState$delegate;

    /**
     * Shared with the caller, which reads this flag after the write.
     */
    public final MutableState<Boolean> $isPasswordChangeSuccessHandled$delegate;

    public LoginStateObserver(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$loginUiState$delegate = state;
        this.$isPasswordChangeSuccessHandled$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine scope argument is not kept; only the two captured state holders carry
        // over.
        return new LoginStateObserver(this.$loginUiState$delegate, this.$isPasswordChangeSuccessHandled$delegate, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        LoginStateObserver observer = (LoginStateObserver) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before the state is read.
        kotlin.ResultKt.throwOnFailure($result);
        AbstractPasswordRule loginUiState = this.$loginUiState$delegate.getValue();
        // Any other state, including null, leaves the flag unchanged.
        if (loginUiState instanceof QuateRiaSuccess) {
            this.$isPasswordChangeSuccessHandled$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
