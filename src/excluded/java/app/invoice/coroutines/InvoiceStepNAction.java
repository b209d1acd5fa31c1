/*
 * One-argument suspend lambda that runs the owning InvoiceViewModel's refreshUseCase on the
 * request carried by a TopUpStateEvent. It captures the view model and the event, and it hands
 * both on to each copy that create builds.
 */
package app.invoice.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.CoroutineSingletons;
import mobile.banking.viewmodel.CoroutineUtils;
import app.state2.TopUpStateEvent;

public final class InvoiceStepNAction extends SuspendLambda implements Function1<Object, Object> {
    public final TopUpStateEvent $params;
    public final InvoiceViewModel this$0;

    public InvoiceStepNAction(InvoiceViewModel this$0, TopUpStateEvent $params2, Continuation continuation) {
        super(1, continuation);
        this.$params = $params2;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new InvoiceStepNAction(this.this$0, this.$params, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a new copy tied to the passed continuation and starts it with Unit, so
        // every run gets its own state.
        return ((InvoiceStepNAction) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work starts. Otherwise the body
        // returns whatever refreshUseCase.run returns and does not suspend on its own account.
        kotlin.ResultKt.throwOnFailure($result);
        return this.this$0.refreshUseCase.run(this.$params.request);
    }
}
