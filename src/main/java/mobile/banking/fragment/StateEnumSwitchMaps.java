/*
 * Builds two tables indexed by ordinal, one for ResultState (case numbers 1 to 3) and one for
 * ContentState (1 to 4), once when the class loads. Each store catches NoSuchFieldError, so a
 * constant absent at run time leaves 0.
 */
package mobile.banking.fragment;

import app.ui.components.ContentState;
import mobile.banking.util.ResultState;

public abstract class StateEnumSwitchMaps {
    public static final int[] $SwitchMap$mobile$banking$util$ResultState;
    public static final int[] $SwitchMap$mobile$banking$enums$ContentState;

    static {
        int[] iArr = new int[ResultState.values().length];
        try {
            iArr[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$mobile$banking$util$ResultState = iArr;
        // This ContentState numbering differs from the one in EnumSwitchMaps, where Empty is 1 and
        // here Loading is 1, so a switch must read the table of its own class.
        int[] iArr2 = new int[ContentState.values().length];
        try {
            iArr2[ContentState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[ContentState.Success.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ContentState.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ContentState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$mobile$banking$enums$ContentState = iArr2;
    }
}
