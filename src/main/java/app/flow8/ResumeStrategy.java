/*
 * Strategy contract: canHandle tests a FlowRequest, and createBranches builds an array of
 * continuations for it.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

public abstract class ResumeStrategy {
    public abstract boolean canHandle(FlowRequest deliveryOption);

    public abstract Continuation[] createBranches(FlowRequest deliveryOption);
}
