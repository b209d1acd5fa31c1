/*
 * Sends device details under type code 66$, using BaseFieldRequest's footer. requiresSignature is
 * overridden to return false.
 */
package app.message;

public final class DeviceInfoRequest extends BaseFieldRequest {
   public String deviceId2;
   public String imei;
   public String osVersion;
   public String appVersion;
   public String deviceModel;
   public String deviceBrand;

   @Override
   public final String getTypeCode() {
      return "66$";
   }

   @Override
   public final String getBody() {
      // Fixed order: deviceId2, imei, osVersion, appVersion, the literal 12.8.1, model, brand,
      // each after '#'. StringBuilder appends any null field as the text "null", so the field
      // count never changes.
      StringBuilder builder = new StringBuilder("#").append(this.deviceId2).append("#").append(this.imei).append("#").append(this.osVersion).append("#").append(this.appVersion).append("#");
      return builder.append("12.8.1")
         .append("#")
         .append(this.deviceModel)
         .append("#")
         .append(this.deviceBrand)
         .toString();
   }

   @Override
   public final boolean requiresSignature() {
      return false;
   }
}
