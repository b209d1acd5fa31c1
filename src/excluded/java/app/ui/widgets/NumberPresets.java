package app.ui.widgets;

import java.util.List;

import mobile.banking.viewmodel.CryptoMathUtils;

/**
 * Fixed integer lists built once at class load.
 */
public abstract class NumberPresets {
    static {
        firstPreset = CryptoMathUtils.asListOrEmpty(new Integer[]{5, 6, 8, 3});
        secondPreset = CryptoMathUtils.asListOrEmpty(new Integer[]{4, 4, 8, 2});
        // A one-element list holding 30.
        defaultCounts = CryptoMathUtils.singletonList(30);
    }

    public static final List firstPreset;
    public static final List secondPreset;
    public static final List defaultCounts;
}
