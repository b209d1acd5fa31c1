/*
 * Suspend predicate that keeps list items whose id is not in selectedIds. invoke binds each item
 * to a fresh copy through create and runs it at once. The check finishes without suspending, so
 * the result is a boxed Boolean.
 */
package app.ui.screens;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class PelmeLiaFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    /**
     * Shared by reference with every copy made by create, so changes to the set affect later
     * checks.
     */
    public final Set selectedIds;

    public PelmeLiaFilterLambda(Set set, Continuation continuation) {
        super(2, continuation);
        this.selectedIds = set;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        // A new instance per item keeps the item field of this instance untouched, so one instance
        // can be reused for many items.
        PelmeLiaFilterLambda lambda = new PelmeLiaFilterLambda(this.selectedIds, continuation);
        lambda.item = item;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast fails if the argument is not a PelmeLiaResponseDomainItem.
        return ((PelmeLiaFilterLambda) this.create((PelmeLiaResponseDomainItem) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The item was stored by create and is read before anything else.
        PelmeLiaResponseDomainItem current = (PelmeLiaResponseDomainItem) this.item;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. The Unit passed by invoke goes through.
        kotlin.ResultKt.throwOnFailure(result);
        // Keeps only the items whose id is not in the selected set
        return !CollectionsKt.contains((Iterable) this.selectedIds, current.id);
    }
}
