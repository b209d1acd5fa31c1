/*
 * A second continuation for TransferResultHandler.mapError. It has the same shape as the other
 * mapError continuation: it records the result, flags the label, then re-enters mapError with null
 * and itself.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

public final class ErrorResponseRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Holds the error response across the suspension. Declared only.
    */
   public ErrorResponseDomainEntity errorResponse;
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public ErrorResponseRetryContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit distinguishes resumption from a fresh call; the low bits keep the step, so 1
      // becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.service.mapError(null, this);
   }
}
