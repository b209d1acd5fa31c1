package app.ui.widgets;

import java.util.List;

import mobile.banking.viewmodel.CryptoMathUtils;

public abstract class PresetLists {
    public static final List smallSteps = CryptoMathUtils.asListOrEmpty(4, 8, 2);
    public static final List mediumSteps = CryptoMathUtils.asListOrEmpty(4, 4, 8, 2);
    public static final List largeSteps = CryptoMathUtils.singletonListOf(30);
}
