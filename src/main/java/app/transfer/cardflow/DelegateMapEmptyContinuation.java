/*
 * Continuation that resumes DispatchingStateHandler.mapEmpty. It stores the result, flags the
 * label and hands itself back, so that method continues from its saved step.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

public final class DelegateMapEmptyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final app.deposit.DispatchingStateHandler delegate;
   public int label;
   public Object result;

   public DelegateMapEmptyContinuation(app.deposit.DispatchingStateHandler delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit separates a resume from a first call; the step in the low bits is
      // left unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.mapEmpty(this);
   }
}
