/*
 * Keeps element 3 as token. A short list or a non-string element is caught and swallowed, leaving
 * token as it was.
 */
package app.message;

import java.util.Vector;

public final class TokenResponse extends TypedResponse {
   public String token;

   @Override
   public final void parseBody(Vector parts) {
      try {
         this.token = (String)parts.elementAt(3);
      } catch (Exception e) {
         e.getMessage();
      }
   }

   public TokenResponse(String input) {
      super(input);
   }
}
