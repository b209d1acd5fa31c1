/*
 * One class covers every transfer confirm failure. Each shared constant carries an int code, and
 * getMessage and getDetail switch on that code to pick a Persian user message and a detail key.
 * The eleven constants use codes 0 through 10, and every event reports itself as recoverable.
 * equals is not overridden here or in TransferEvent, so equality is by identity, and callers
 * should compare against the shared constants.
 */
package app.transfer.events;

public final class TransferConfirmEvent extends TransferEvent {
   public static final TransferConfirmEvent DEPOSIT_TO_DEPOSIT;
   public static final TransferConfirmEvent DEPOSIT_TO_DEPOSIT_SCHEDULED;
   public static final TransferConfirmEvent DEPOSIT_TO_DIGITAL;
   public static final TransferConfirmEvent PAYA;
   public static final TransferConfirmEvent POL;
   public static final TransferConfirmEvent SATCHEL_DEPOSIT_TO_DEPOSIT;
   public static final TransferConfirmEvent SATCHEL_PAYA;
   public static final TransferConfirmEvent SATCHEL_POL;
   public static final TransferConfirmEvent SATCHEL_SATNA;
   public static final TransferConfirmEvent SATNA;
   public static final TransferConfirmEvent SCHEDULED_PAYA;
   /**
    * Selects the message and detail text. The public constructor accepts any int, and any value
    * other than 0 to 9 falls through to the default branches.
    */
   public final int code;

   static {
      // Constants are assigned in code order, 0 to 10. This order does not follow the order of the
      // field declarations above, so each field must be matched to its code here.
      DEPOSIT_TO_DEPOSIT_SCHEDULED = new TransferConfirmEvent(0);
      DEPOSIT_TO_DEPOSIT = new TransferConfirmEvent(1);
      DEPOSIT_TO_DIGITAL = new TransferConfirmEvent(2);
      PAYA = new TransferConfirmEvent(3);
      POL = new TransferConfirmEvent(4);
      SATCHEL_DEPOSIT_TO_DEPOSIT = new TransferConfirmEvent(5);
      SATCHEL_PAYA = new TransferConfirmEvent(6);
      SATCHEL_POL = new TransferConfirmEvent(7);
      SATCHEL_SATNA = new TransferConfirmEvent(8);
      SATNA = new TransferConfirmEvent(9);
      SCHEDULED_PAYA = new TransferConfirmEvent(10);
   }

   /**
    * No range check is made, so new TransferConfirmEvent(42) is allowed and behaves like code 10.
    */
   public TransferConfirmEvent(int code) {
      super();
      this.code = code;
   }

   @Override
   public final String getMessage() {
      String message;
      // Maps each code to Persian text about a failed confirm call. Code 10 and any unknown code
      // both reach the default branch.
      switch(this.code) {
      case 0:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه مستمر سپرده به سپرده";
         break;
      case 1:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به سپرده";
         break;
      case 2:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به دیجیتال";
         break;
      case 3:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه پایا";
         break;
      case 4:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه پل";
         break;
      // Code 5, the satchel deposit-to-deposit case, returns the same text as code 1. Only
      // getDetail tells the two apart.
      case 5:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه سپرده به سپرده";
         break;
      case 6:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه کارتابلی پایا";
         break;
      case 7:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه کارتابلی پل";
         break;
      case 8:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه کارتابلی ساتنا";
         break;
      case 9:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه ساتنا";
         break;
      // Covers code 10, SCHEDULED_PAYA, and any other unmatched code; for example, code -1 also
      // gets this scheduled Paya message.
      default:
         message = "خطا در فراخوانی سرویس تایید انتقال وجه مستمر پایا";
      }

      return message;
   }

   @Override
   public final String getDetail() {
      String name;
      // Maps each code to a detail key, with the same fall-through rule as getMessage: code 10 and
      // any unknown code take the default.
      switch(this.code) {
      case 0:
         name = "depositToDepositScheduledTransferConfirmEvent";
         break;
      case 1:
         name = "depositToTaldeTroConfirmEvent";
         break;
      case 2:
         name = "depositToDigitalTransferConfirmEvent";
         break;
      case 3:
         name = "payaTransferConfirmEvent";
         break;
      case 4:
         name = "polTransferConfirmEvent";
         break;
      case 5:
         name = "satchelDepositToDraroNorEvent";
         break;
      case 6:
         name = "satchelPayaConfirmEvent";
         break;
      // Code 7, SATCHEL_POL, uses this key, which starts with an upper-case letter while most keys
      // here do not.
      case 7:
         name = "TorlaRoConfirmEvent";
         break;
      case 8:
         name = "satchelSatnaConfirmEvent";
         break;
      case 9:
         name = "satnaTransferConfirmEvent";
         break;
      // Reached by code 10 and any code outside 0 to 9.
      default:
         name = "scheduledPayaConfirmEvent";
      }

      return name;
   }

   @Override
   public final boolean isRecoverable() {
      return true;
   }
}
