/*
 * Holds the suspended state of a load call on CardDependencies. On resume it records the result,
 * marks state and calls repository.load again with null arguments and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.repository.owner.RepositoryOwner;

import deposit.list.sync.CardDependencies;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public final CardDependencies repository;

    public RepositoryOwner owner;
    public Object result;
    public int state;

    public RepositoryCallContinuation(CardDependencies repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks this continuation as resumed; the lower bits keep their value.
        state |= 0x80000000;
        this.result = result;
        return repository.load(null, null, this);
    }
}
