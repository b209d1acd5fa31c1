/*
 * Stateless error event for a failed deposit-to-TaldeTro inquiry call. It supplies a Persian
 * message and a detail key and marks itself recoverable. All instances are equal, and INSTANCE is
 * the shared copy.
 */
package app.transfer.events;

public final class DepositToTaldeTroInquiryEvent extends TransferInquiryEvent {
   public static final DepositToTaldeTroInquiryEvent INSTANCE = new DepositToTaldeTroInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian text reporting the failed deposit-to-deposit transfer service call, returned as
      // is.
      return "خطا در فراخوانی سرویس انتقال وجه سپرده به سپرده";
   }

   @Override
   public final String getDetail() {
      return "depositToTaldeTroInquiryEvent";
   }

   @Override
   public final boolean isRecoverable() {
      // Constant true: this failure is always flagged recoverable.
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof DepositToTaldeTroInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A constant hash agrees with equals, since every instance is equal.
      return 1555957723;
   }

   @Override
   public final String toString() {
      return "DepositToTaldeTroInquiryEvent";
   }
}
