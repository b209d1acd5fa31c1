/*
 * Header and footer are both empty, so the body carries the session and version tag itself. The
 * first and second values are turned into bytes by Base64Util.toBytes and re-encoded by
 * Base64Codec. The third value goes in as text. getPayload prefixes the result with type code
 * 102$.
 */
package app.message;

import app.codec.base64.Base64Codec;
import encoding.Base64Util;

public final class EncryptedPairRequest extends SignedRequest {
   public String firstValue;
   public String secondValue;
   public String thirdValue;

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
      return "102$";
   }

   @Override
   public final String getBody() {
      // encode takes an explicit length, here the whole array, so every converted byte is encoded.
      byte[] first = Base64Util.toBytes(this.firstValue);
      String firstEncoded = new String(Base64Codec.encode(first.length, first));
      byte[] second = Base64Util.toBytes(this.secondValue);
      String secondEncoded = new String(Base64Codec.encode(second.length, second));
      StringBuilder builder = new StringBuilder();
      // Layout: session$versionTag$#first#second#third. The '$#' joins the inline header to the
      // '#'-separated fields.
      builder.append(this.session)
         .append("$")
         .append(getVersionTag())
         .append("$#")
         .append(firstEncoded)
         .append("#")
         .append(secondEncoded)
         .append("#")
         .append(this.thirdValue);
      return builder.toString();
   }
}
