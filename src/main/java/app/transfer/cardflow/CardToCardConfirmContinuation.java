/*
 * Resumption object for the card-to-card confirm flow. On resume, invokeSuspend records the
 * incoming result, marks the label, and calls onCardToCardConfirmed again with itself, so that
 * method picks up where it suspended.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity;

public final class CardToCardConfirmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Holds the confirm response across a suspension point. Only declared here.
    */
   public CardToCardConfirmResponseDomainEntity confirmResponse;
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public CardToCardConfirmContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE flags a resume without disturbing the step number in the low
      // bits; for example, label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.service.onCardToCardConfirmed(null, this);
   }
}
