/*
 * Serves as the combining function for two three-flow combines, with tag choosing the behaviour.
 * Each invoke builds a fresh instance with the same tag, stores the account type and the two other
 * latest values, and runs invokeSuspend at once, which never suspends. Tag 0 picks one of two
 * ContentState values, and any other tag copies one of two lists into a new SnapshotStateList. In
 * both cases, whether the type is USER_ACCOUNT decides which input is used.
 */
package app.transfer.ceiling2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import mobile.banking.viewmodel.CoroutineUtils;

import app.ui.components.ContentState;

import app.transfer4.TransferType;

public final class AccountSourceSelector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public TransferType accountType;
    public Object first;
    public Object second;
    /**
     * A value of 0 selects the ContentState branch and any other value selects the list branch;
     * invoke and invokeSuspend both branch on it.
     */
    public final int tag;

    /** Picks account or user transfer options based on type. */
    public AccountSourceSelector(int arg, int branch, Continuation continuation) {
        super(arg, continuation);
        this.tag = branch;
    }

    @Override
    public Object invoke(Object typeArg, Object firstArg, Object secondArg, Object completionArg) {
        Continuation completion;
        int branch = this.tag;
        TransferType type = (TransferType) typeArg;
        switch(branch) {
            case 0:
                ContentState firstState = (ContentState) firstArg;
                ContentState secondState = (ContentState) secondArg;
                completion = (Continuation) completionArg;
                // Building a new instance per call keeps each emission's inputs out of the shared
                // instance handed to combine. The 4 is the arity passed to SuspendLambda.
                AccountSourceSelector selector = new AccountSourceSelector(4, 0, completion);
                selector.accountType = type;
                selector.first = firstState;
                selector.second = secondState;
                return selector.invokeSuspend(Unit.INSTANCE);
            default:
                completion = (Continuation) completionArg;
                AccountSourceSelector selector2 = new AccountSourceSelector(4, 1, completion);
                selector2.accountType = type;
                selector2.first = firstArg;
                selector2.second = secondArg;
                return selector2.invokeSuspend(Unit.INSTANCE);
        }
    }


/** Returns the second value for USER_ACCOUNT and the first one otherwise. */
    @Override
    public final Object invokeSuspend(Object source) {
        if (tag != 0) {
            TransferType accountType = this.accountType;
            List borrowerItems = (List) this.first;
            List vendorItems = (List) this.second;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(source);
            SnapshotStateList result = new SnapshotStateList();
            // For example, with accountType USER_ACCOUNT the second list is copied, while with
            // UNKNOWN or any other type the first list is.
            List selection = (accountType == TransferType.USER_ACCOUNT) ? vendorItems : borrowerItems;
            // A null selection leaves the result empty instead of failing, so two null inputs give
            // an empty list.
            if (selection != null) {
                List items = selection;
                result.addAll(items);
            }
            return result;
        } else {
            TransferType accountType = this.accountType;
            ContentState borrowerState = (ContentState) this.first;
            ContentState vendorState = (ContentState) this.second;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(source);
            // Here USER_ACCOUNT returns the first state and every other type returns the second,
            // the reverse of the list branch.
            return (accountType == TransferType.USER_ACCOUNT) ? borrowerState : vendorState;
        }
    }
}
