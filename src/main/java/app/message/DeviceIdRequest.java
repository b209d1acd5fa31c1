/*
 * Signed request carrying one device id as "#deviceId" under type code 92$, with SignedRequest's
 * default header and footer.
 */
package app.message;

public final class DeviceIdRequest extends SignedRequest {
   public String deviceId;

   @Override
   public final String getTypeCode() {
      return "92$";
   }

   @Override
   public final String getBody() {
      return "#" + this.deviceId;
   }
}
