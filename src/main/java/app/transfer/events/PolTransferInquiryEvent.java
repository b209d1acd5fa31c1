/*
 * Stateless error event for a failed Pol transfer inquiry. It returns a fixed Persian message and
 * a detail key, and it is always recoverable. Every instance is equal, and INSTANCE is the shared
 * one.
 */
package app.transfer.events;

public final class PolTransferInquiryEvent extends TransferInquiryEvent {
   public static final PolTransferInquiryEvent INSTANCE = new PolTransferInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian message naming the failed Pol transfer service call.
      return "خطا در فراخوانی سرویس انتقال وجه پل";
   }

   @Override
   public final String getDetail() {
      return "polTransferInquiryEvent";
   }

   @Override
   public final boolean isRecoverable() {
      // Constant true, so the event always counts as recoverable.
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof PolTransferInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps equal instances in the same hash bucket.
      return 2122940051;
   }

   @Override
   public final String toString() {
      return "PolTransferInquiryEvent";
   }
}
