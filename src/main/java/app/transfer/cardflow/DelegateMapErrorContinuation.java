/*
 * Continuation that resumes DispatchingStateHandler.mapError. It keeps the result, flags the
 * label, and passes null plus itself back into that method.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

public final class DelegateMapErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final app.deposit.DispatchingStateHandler delegate;
   public int label;
   public Object result;

   public DelegateMapErrorContinuation(app.deposit.DispatchingStateHandler delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resume; the lower bits still carry the step, so 1 becomes
      // 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.mapError(null, this);
   }
}
