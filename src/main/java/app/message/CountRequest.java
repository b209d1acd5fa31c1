/*
 * Signed request carrying one int, sent as "#" plus its decimal text (for example "#5") under type
 * code 27$.
 */
package app.message;

public final class CountRequest extends SignedRequest {
   public int count;

   @Override
   public final String getTypeCode() {
      return "27$";
   }

   @Override
   public final String getBody() {
      return "#" + this.count;
   }
}
