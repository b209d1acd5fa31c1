/*
 * Signed request under type code 89$. It sends mobile, user, session, ticket, the literal 12.8.1,
 * card number, device model, brand and a 1/0 remember flag. isPrimary is forced true, so
 * SignedRequest.buildFooter inserts SessionState.pendingRequestId.
 */
package app.message;

public final class TransactionRequest extends SignedRequest {
   public String mobile;
   public String sessionId3;
   public String ticket;
   public String userId4;
   public String cardNumber;
   public String deviceModel;
   public String deviceBrand;
   public boolean remember;

   @Override
   public final String getTypeCode() {
      return "89$";
   }

   @Override
   public final String getBody() {
      // The body opens with the literal text "null#" rather than a bare '#'. Null fields are
      // likewise appended as "null".
      StringBuilder builder = new StringBuilder("null#");
      return builder.append(this.mobile)
         .append("#")
         .append(this.userId4)
         .append("#")
         .append(this.sessionId3)
         .append("#")
         .append(this.ticket)
         .append("#")
         .append("12.8.1")
         .append("#")
         .append(this.cardNumber)
         .append("#")
         .append(this.deviceModel)
         .append("#")
         .append(this.deviceBrand)
         .append("#")
         .append(this.remember ? "1" : "0")
         .toString();
   }

   @Override
   public final boolean isPrimary() {
      return true;
   }
}
