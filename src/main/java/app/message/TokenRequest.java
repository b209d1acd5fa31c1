/*
 * Signed request carrying one token as "#token" under type code 75$.
 */
package app.message;

public final class TokenRequest extends SignedRequest {
   public String token;

   @Override
   public final String getTypeCode() {
      return "75$";
   }

   @Override
   public final String getBody() {
      return "#" + this.token;
   }
}
