/*
 * Card password request. The constructor argument (type6) selects the type code and the order of
 * the body fields. The message type is 63 whatever the argument.
 */
package app.message;

public final class CardPasswordRequest extends SignedRequest {
   public String cardNumber;
   public String cvv2;
   public String expireDate;
   public final int type6;

   public CardPasswordRequest(int type) {
      this.type6 = type;
      // Every branch, default included, sets message type 63, so only type6 differs between
      // arguments.
      switch (type) {
         case 1:
            this.type = 63;
            break;
         case 2:
            this.type = 63;
            break;
         case 3:
            this.type = 63;
            break;
         default:
            this.type = 63;
      }
   }

   @Override
   public final String getTypeCode() {
      // Mapping is 0→21$, 1→33$, 2→76$. Any other value, such as 3 or -1, falls to 77$.
      switch (this.type6) {
         case 0:
            return "21$";
         case 1:
            return "33$";
         case 2:
            return "76$";
         default:
            return "77$";
      }
   }

   @Override
   public final String getBody() {
      // Only type6 2 puts cvv2 before the card number. All other values send #card#cvv2#expiry.
      switch (this.type6) {
         case 0:
            return "#" + this.cardNumber + "#" + this.cvv2 + "#" + this.expireDate;
         case 1:
            return "#" + this.cardNumber + "#" + this.cvv2 + "#" + this.expireDate;
         case 2:
            return "#" + this.cvv2 + "#" + this.cardNumber + "#" + this.expireDate;
         default:
            return "#" + this.cardNumber + "#" + this.cvv2 + "#" + this.expireDate;
      }
   }

   @Override
   public String toString() {
      // Only type6 0 gets this custom text, which prints a fixed mask in place of a password and
      // never includes cvv2. Other values use the inherited toString.
      switch (this.type6) {
         case 0:
            return "CardThirdPasswordMessage [cardNumber="
               + this.cardNumber
               + ", password=****"
               + ", expireDate="
               + this.expireDate
               + "]";
         default:
            return super.toString();
      }
   }
}
