/*
 * At class load, fills a table indexed by RequestType ordinal: Report gives case 1, Register case
 * 2 and Undefined case 3. Any other ordinal stays 0, the default branch. Each store has its own
 * try, so a missing constant leaves only its slot at 0.
 */
package mobile.banking.activity;

import mobile.banking.enums.RequestType;

/**
 * Switch table mapping RequestType ordinals to case indices.
 */
public abstract class ReportTypeSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$ReportRegisterType;

    static {
        int[] table = new int[RequestType.values().length];
        try {
            table[RequestType.Report.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[RequestType.Register.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[RequestType.Undefined.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$mobile$banking$enums$ReportRegisterType = table;
    }
}
