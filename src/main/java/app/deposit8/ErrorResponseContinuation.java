/*
 * Lets TaldeTroFlow.mapError pause and carry on later, keeping the value passed back on resume and
 * a label next to the saved error. invokeSuspend stores that value, sets label's high bit and
 * calls mapError on the owner with itself.
 */
package app.deposit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mobile.core.model.common.ErrorResponseDomainEntity;

/**
 * Continuation for mapError on TaldeTroFlow. It keeps the error entity across a suspension.
 */
public final class ErrorResponseContinuation extends ContinuationImpl {
    public ErrorResponseDomainEntity error;
    public Object result;
    public int label;
    public final TaldeTroFlow owner;

    public ErrorResponseContinuation(TaldeTroFlow owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
