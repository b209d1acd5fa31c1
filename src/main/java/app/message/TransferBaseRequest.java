/*
 * Transfer request under type code 96$ with message type 63, sending
 * #from#to#amount#description#reference. description is placed before referenceNumber.
 */
package app.message;

public class TransferBaseRequest extends SignedRequest {
   public String fromAccount;
   public String toAccount;
   public String amount;
   public String referenceNumber;
   public String description;

   public TransferBaseRequest() {
      this.type = 63;
   }

   @Override
   public String getTypeCode() {
      return "96$";
   }

   @Override
   public String getBody() {
      return "#"
         + this.fromAccount
         + "#"
         + this.toAccount
         + "#"
         + this.amount
         + "#"
         + this.description
         + "#"
         + this.referenceNumber;
   }
}
