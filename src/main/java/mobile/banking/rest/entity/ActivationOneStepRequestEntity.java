/*
 * Request body for one-step activation, holding device, app, OS and push details plus an
 * authentication type and parameter. JSON output comes from BaseRestMessage, which runs Gson over
 * these private fields. toString lists every field in a fixed order.
 */
package mobile.banking.rest.entity;

import app.actions.StringHelpers;

public class ActivationOneStepRequestEntity extends BaseRestMessage {
    private String appIdentifier;
    private String appVersion;
    private String authenticationParam;
    /**
     * This is a primitive int, so when it is never set Gson still writes 0.
     */
    private int authenticationType;
    private String deviceId;
    private String deviceName;
    /**
     * Like authenticationType, this defaults to 0 and is always present in the JSON.
     */
    private int operationSystem;
    private String osVersion;
    private String pushId;

    public String getAppIdentifier() {
        return this.appIdentifier;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAuthenticationParam() {
        return this.authenticationParam;
    }

    public int getAuthenticationType() {
        return this.authenticationType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getOperationSystem() {
        return this.operationSystem;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPushId() {
        return this.pushId;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthenticationParam(String authenticationParam) {
        this.authenticationParam = authenticationParam;
    }

    public void setAuthenticationType(int authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOperationSystem(int operationSystem) {
        this.operationSystem = operationSystem;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * Builds the text in this order: deviceId, pushId, deviceName, appIdentifier, operationSystem,
     * appVersion, osVersion, authenticationType, then authenticationParam. StringBuilder prints a
     * null String field as "null".
     */
    public String toString() {
        StringBuilder builder =
                new StringBuilder("ActivationOneStepRequestEntity [deviceId=").append(this.deviceId)
                        .append(", pushId=").append(this.pushId).append(", deviceName=")
                        .append(this.deviceName).append(", appIdentifier=")
                        .append(this.appIdentifier).append(", operationSystem=")
                        .append(this.operationSystem).append(", appVersion=").append(this.appVersion)
                        .append(", osVersion=").append(this.osVersion)
                        .append(", authenticationType=").append(this.authenticationType)
                        .append(", authenticationParam=");

        // authenticationParam and the closing bracket are passed to StringHelpers.appendTwoStrings
        // together with the builder, and its result is returned.
        return StringHelpers.appendTwoStrings(builder, this.authenticationParam, "]");
    }
}
