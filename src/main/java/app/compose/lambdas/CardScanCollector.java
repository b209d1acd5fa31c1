/*
 * Coroutine body that checks the current card scan state once and, if the scan succeeded, hands
 * the scan result to the navigator callback. create copies the captured navigator and Compose
 * state into a fresh instance bound to the new continuation, and invoke builds that instance and
 * runs invokeSuspend directly. The body never suspends, so each launch finishes in one step and
 * returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.State;

import app.cardscan.state.ScanCardState;
import app.cardscan.state.Success;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import app.navigation.ResultNavigator;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CardScanCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultNavigator scope;
    public final State cardState;

    public CardScanCollector(
            ResultNavigator localScopeCallback,
            State scannedCardState,
            Continuation continuation) {
        super(2, continuation);
        scope = localScopeCallback;
        cardState = scannedCardState;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new CardScanCollector(scope, cardState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CardScanCollector) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Read when the body runs, so it reflects the state at launch rather than at construction.
        ScanCardState state = (ScanCardState) cardState.getValue();
        // Any other state leaves the callback uncalled.
        if (state instanceof Success) {
            CardScanResponseDomainEntity scanResult = ((Success) state).scanResult;
            scope.invoke(scanResult);
        }
        return Unit.INSTANCE;
    }
}
