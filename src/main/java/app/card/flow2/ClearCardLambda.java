/*
 * Removes one stored preference, whose key comes from PreferenceKeys.zaltanoKey applied to
 * WalletState.currentToken at the time of the run. invoke builds a fresh copy through create with
 * the given continuation and runs the body immediately, returning Unit.
 */
package app.card.flow2;

import kotlin.coroutines.Continuation;

import app.prefs.keys.PreferenceKeys;
import wallet.state.WalletState;

import kotlin.jvm.functions.Function1;

import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class ClearCardLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Kept only so create can hand it to the copy; the body does not read it.
     */
    public final SourceCardStore store;

    public ClearCardLambda(SourceCardStore store, Continuation continuation) {
        super(1, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClearCardLambda(store, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ClearCardLambda lambda = (ClearCardLambda) this.create((Continuation) obj);
        Unit unitValue = Unit.INSTANCE;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception from building the key or removing the preference is caught and dropped, so
        // the lambda still completes with Unit.
        try {
            AppHelper.removePref(PreferenceKeys.zaltanoKey(WalletState.currentToken));
        }
        catch (Exception n) {
            n.getMessage();
        }
        return Unit.INSTANCE;
    }
}
