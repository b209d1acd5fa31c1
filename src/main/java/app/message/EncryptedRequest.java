/*
 * Signed request with message type 63 that sends a token, card number, pin and amount under type
 * code 100$. The card number and pin go through Base64Util.toBytes and are re-encoded by
 * Base64Codec over their full length. The token and amount go in as plain text. PinRequest extends
 * it.
 */
package app.message;

import app.codec.base64.Base64Codec;
import encoding.Base64Util;

public class EncryptedRequest extends SignedRequest {
   public String token;
   public String cardNumber;
   public String pin;
   public String amount;

   public EncryptedRequest() {
      this.type = 63;
   }

   @Override
   public String getTypeCode() {
      return "100$";
   }

   @Override
   public String getBody() {
      byte[] cardBytes = Base64Util.toBytes(this.cardNumber);
      String encodedCard = new String(Base64Codec.encode(cardBytes.length, cardBytes));
      byte[] pinBytes = Base64Util.toBytes(this.pin);
      // Body order is #token#card#pin#amount, with no trailing '#'.
      return "#"
         + this.token
         + "#"
         + encodedCard
         + "#"
         + new String(Base64Codec.encode(pinBytes.length, pinBytes))
         + "#"
         + this.amount;
   }
}
