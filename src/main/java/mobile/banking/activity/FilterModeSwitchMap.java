/*
 * Builds a table that maps FilterMode ordinals to case numbers 1 to 3. It fills a local array and
 * assigns it to the static field only after every entry is set; a missing constant leaves its slot
 * at 0.
 */
package mobile.banking.activity;

public abstract class FilterModeSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$activity$FilterMode;

    static {
        int[] iArr = new int[FilterMode.values().length];
        try {
            iArr[FilterMode.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FilterMode.Filtered.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FilterMode.Selected.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$mobile$banking$activity$FilterMode = iArr;
    }
}
