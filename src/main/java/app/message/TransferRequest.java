/*
 * Signed request under type code 36$ with message type 63. The body puts a fixed 1 between account
 * number and description, for example "#123#1#rent".
 */
package app.message;

public final class TransferRequest extends SignedRequest {
   public String accountNumber;
   public String description;

   public TransferRequest() {
      this.type = 63;
   }

   @Override
   public final String getTypeCode() {
      return "36$";
   }

   @Override
   public final String getBody() {
      return "#" + this.accountNumber + "#1" + "#" + this.description;
   }
}
