/*
 * Continuation for a suspending call on TransferResultHandler. When the coroutine resumes,
 * invokeSuspend stores the result, flags the label and re-enters onCardToCardByZaltanoConfirmed
 * with this object, so that method can continue from its saved point.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity;

public final class CardToCardByZaltanoHubConfirmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Slot for the confirm response that has to outlive a suspension. This class only declares it.
    */
   public CardToCardByZaltanoHubConfirmResponseDomainEntity confirmResponse;
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public CardToCardByZaltanoHubConfirmContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001. The re-entered
      // method can tell a resume from a fresh call and still read its resume point.
      this.label |= Integer.MIN_VALUE;
      return this.service.onCardToCardByZaltanoConfirmed(null, this);
   }
}
