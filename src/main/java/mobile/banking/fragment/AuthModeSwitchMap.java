/*
 * Maps each AuthType constant's ordinal to a fixed case number from 1 to 3. A switch can then
 * index this table, and constants not listed, such as Unknown, keep the default 0.
 */
package mobile.banking.fragment;

// Ordinal lookup table for switches over AuthType.
public abstract class AuthModeSwitchMap {
  public static final int[] $SwitchMap$mobile$banking$enums$AuthType = new int[mobile.banking.enums.AuthType.values().length];

  static {
    // Each store sits in its own try, so a constant missing at run time raises NoSuchFieldError
    // and skips only that entry.
    try {
      $SwitchMap$mobile$banking$enums$AuthType[mobile.banking.enums.AuthType.Static.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$mobile$banking$enums$AuthType[mobile.banking.enums.AuthType.Otp.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$mobile$banking$enums$AuthType[mobile.banking.enums.AuthType.StaticAndOtp.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
