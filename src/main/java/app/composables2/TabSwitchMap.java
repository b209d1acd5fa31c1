/*
 * Builds, once at class load, a table from TopLevelTab ordinals to case numbers 1 to 6 so a switch
 * can branch on six tabs; ordinals not listed keep 0.
 */
package app.composables2;

import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab;

public abstract class TabSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$presentation$topleveltabs$navigation$TopLevelTab;

    static {
        // Sized by the current constant count, so every ordinal is a valid index.
        int[] is = new int[TopLevelTab.values().length];
        try {
            is[TopLevelTab.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TopLevelTab.REPORT_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TopLevelTab.LOAN_ACTIONS_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TopLevelTab.BANK_USER_SOURCE_CARD_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TopLevelTab.PAYMENT_USER_SOURCE_CARD_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TopLevelTab.SOURCE_DEPOSIT_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$presentation$topleveltabs$navigation$TopLevelTab = is;
    }
}
