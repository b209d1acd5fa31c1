/*
 * Maps TerminalType ordinals to case numbers 1 to 3 for Branch, ATM and Kiosk, so a switch over a
 * TerminalType can run as a plain int switch. Any other constant reads 0. The NoSuchFieldError
 * catches keep the table loadable if the enum lacks one of these constants at run time.
 */
package mobile.banking.util;

import mobile.banking.enums.TerminalType;

public abstract class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$LocationType = new int[TerminalType.values().length];

    static {
        try {
            $SwitchMap$mobile$banking$enums$LocationType[TerminalType.Branch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$LocationType[TerminalType.ATM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$LocationType[TerminalType.Kiosk.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
