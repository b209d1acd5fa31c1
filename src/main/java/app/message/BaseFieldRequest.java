/*
 * Base for requests that add a device and user footer after the AbstractSignedRequest header.
 * requiresSignature is false only for CodeRequest2, unless a subclass overrides it, as
 * CodeOnlyRequest and DeviceInfoRequest do.
 */
package app.message;

public abstract class BaseFieldRequest extends AbstractSignedRequest {
   public String userId2;
   public String deviceId;
   public String sessionId2;
   public String ticket;

   @Override
   public String buildFooter() {
      // The footer is emitted only when the request is not anonymous and its type is not 7. For
      // example, an anonymous request gives "". A signed type-63 request gives
      // deviceId$userId2$sessionId2$ticket$1$2$.
      return !this.anonymous && 7 != this.type
         ? this.deviceId
         + "$"
         + this.userId2
         + "$"
         + this.sessionId2
         + "$"
         + this.ticket
         + "$"
         + "1"
         + "$"
         + "2"
         + "$"
         : "";
   }

   @Override
   public String getBody() {
      // Subclasses replace this. If one does not, getPayload concatenates the null as the text
      // "null".
      return null;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public boolean requiresSignature() {
      return !(this instanceof CodeRequest2);
   }
}
