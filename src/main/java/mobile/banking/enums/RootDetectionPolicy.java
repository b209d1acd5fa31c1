/*
 * Rooted-device policies, either deny the device or alert about it, with no fields.
 */
package mobile.banking.enums;

public enum RootDetectionPolicy {
   DenyRootedDevice,
   AlertRootedDevice;

}
