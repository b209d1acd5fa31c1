/*
 * Stateless error event for a failed Satna transfer inquiry. It returns a Persian message and a
 * detail key and is always recoverable. Any instance equals any other, and INSTANCE is the shared
 * one.
 */
package app.transfer.events;

public final class SatnaTransferInquiryEvent extends TransferInquiryEvent {
   public static final SatnaTransferInquiryEvent INSTANCE = new SatnaTransferInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian message naming the failed Satna transfer service call.
      return "خطا در فراخوانی سرویس انتقال وجه ساتنا";
   }

   @Override
   public final String getDetail() {
      return "satnaTransferInquiryEvent";
   }

   @Override
   public final boolean isRecoverable() {
      // Constant true, so this event is always recoverable.
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SatnaTransferInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with the class-only equality.
      return -1963887521;
   }

   @Override
   public final String toString() {
      return "SatnaTransferInquiryEvent";
   }
}
