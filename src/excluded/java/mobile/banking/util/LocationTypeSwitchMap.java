package mobile.banking.util;

import mobile.banking.enums.LocationType;

public abstract class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$LocationType = new int[LocationType.values().length];

    static {
        try {
            $SwitchMap$mobile$banking$enums$LocationType[LocationType.Branch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$LocationType[LocationType.ATM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$LocationType[LocationType.Kiosk.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
