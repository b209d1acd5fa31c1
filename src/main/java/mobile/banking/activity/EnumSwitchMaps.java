/*
 * Holds three int tables indexed by enum ordinal, filled once when the class loads, so switch
 * statements can branch on small case numbers for ResultState, DeviceSecurityState and
 * RootDetectionPolicy values.
 */
package mobile.banking.activity;

public abstract class EnumSwitchMaps
{
    /**
     * Each table has one slot per enum constant; listed constants get 1 or 2 and every other slot
     * stays 0.
     */
    public static final int[] $SwitchMap$mobile$banking$util$ResultStatus = new int[mobile.banking.util.ResultState.values().length];
    public static final int[] $SwitchMap$mobile$banking$enums$RootStatus;
    public static final int[] $SwitchMap$mobile$banking$enums$RootedDevicePolicy;

    static
    {
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at run time
        // leaves only its slot at 0 and the rest still fill in.
        try {
            $SwitchMap$mobile$banking$util$ResultStatus[mobile.banking.util.ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$mobile$banking$util$ResultStatus[mobile.banking.util.ResultState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$mobile$banking$enums$RootStatus = new int[mobile.banking.enums.DeviceSecurityState.values().length];

        try {
            $SwitchMap$mobile$banking$enums$RootStatus[mobile.banking.enums.DeviceSecurityState.Rooted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$mobile$banking$enums$RootStatus[mobile.banking.enums.DeviceSecurityState.UnlockedAndUSBDebuggerEnabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$mobile$banking$enums$RootedDevicePolicy = new int[mobile.banking.enums.RootDetectionPolicy.values().length];

        try {
            $SwitchMap$mobile$banking$enums$RootedDevicePolicy[mobile.banking.enums.RootDetectionPolicy.DenyRootedDevice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$mobile$banking$enums$RootedDevicePolicy[mobile.banking.enums.RootDetectionPolicy.AlertRootedDevice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
