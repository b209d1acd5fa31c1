/*
 * Adds card number and expiry date, each after '#', to BaseRequest2's body and sends under type
 * code 81$.
 */
package app.message;

public final class CardDetailsRequest extends BaseRequest2 {
   public String cardNumber;
   public String expiryDate;

   @Override
   public final String getTypeCode() {
      return "81$";
   }

   @Override
   public final String getBody() {
      return super.getBody() + "#" + this.cardNumber + "#" + this.expiryDate;
   }
}
