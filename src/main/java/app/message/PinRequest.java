/*
 * Variant of EncryptedRequest under type code 101$ with empty header and footer, so the body
 * carries session and version tag itself. It adds pin3 after the re-encoded card number and pin.
 */
package app.message;

import app.codec.base64.Base64Codec;
import encoding.Base64Util;

public final class PinRequest extends EncryptedRequest {
   public String pin3;

   @Override
   public final String buildHeader() {
      return "";
   }

   @Override
   public final String buildFooter() {
      return "";
   }

   @Override
   public final String getTypeCode() {
      return "101$";
   }

   @Override
   public final String getBody() {
      StringBuilder builder = new StringBuilder();
      // Layout: session$tag$#token#card#pin#pin3#. It ends with a trailing '#', unlike
      // EncryptedRequest, and the inherited amount is not sent.
      builder.append(this.session)
         .append("$")
         .append(SignedRequest.getVersionTag())
         .append("$#")
         .append(this.token)
         .append("#");

      // Same encoding as EncryptedRequest: bytes from Base64Util.toBytes, re-encoded by
      // Base64Codec over their full length.
      byte[] decoded = Base64Util.toBytes(this.cardNumber);
      byte[] encoded = Base64Codec.encode(decoded.length, decoded);
      builder.append(new String(encoded)).append("#");

      byte[] decodedPin = Base64Util.toBytes(this.pin);
      byte[] encodedPin = Base64Codec.encode(decodedPin.length, decodedPin);
      builder.append(new String(encodedPin)).append("#");
      builder.append(this.pin3).append("#");

      return builder.toString();
   }
}
