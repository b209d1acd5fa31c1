/*
 * Fills, at class load, a table sized to DateOption.values() so a switch can turn a relative day
 * into a small case number.
 */
package mobile.banking.enums;

/**
 * Indexes by DateOption ordinal and yields case numbers 1 to 6; any constant not listed here
 * reads as 0.
 */
public abstract class RelativeDaySwitchMap {

    public static final int[] $SwitchMap$mobile$banking$enums$RelativeDay;

    static {
        // Sized by the constant count, so every DateOption ordinal is a valid index.
        int[] iArr = new int[DateOption.values().length];
        // Each entry sits in its own try, so a constant missing at run time costs only its own
        // slot, not the whole table.
        try {
            iArr[DateOption.YESTERDAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateOption.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateOption.TOMORROW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateOption.LAST_YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateOption.LAST_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateOption.LAST_WEEK.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$mobile$banking$enums$RelativeDay = iArr;
    }
}
