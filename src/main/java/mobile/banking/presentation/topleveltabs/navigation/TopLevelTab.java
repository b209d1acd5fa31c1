/*
 * Enumerates the top-level navigation tabs. Each tab pairs an unselected and a selected drawable
 * id with a title string id and the TopLevelTabsScreens singleton it routes to. The order of
 * declaration fixes both the ordinals and the order in which getEntries lists the tabs.
 */
package mobile.banking.presentation.topleveltabs.navigation;

import kotlin.enums.EnumEntries;

import mob.banking.android.R;


public enum TopLevelTab {
    OTHER(R.drawable.navigation_tab_other_unselected, R.drawable.navigation_tab_other_selected, R.string.main_tab_item_other, TopLevelTabsScreens.Other.INSTANCE),
    REPORT_LIST(R.drawable.navigation_tab_report_unselected, R.drawable.navigation_tab_report_selected, R.string.main_tab_item_transaction, TopLevelTabsScreens.ReportList.INSTANCE),
    LOAN_ACTIONS_LIST(R.drawable.navigation_tab_loan_unselected, R.drawable.navigation_tab_loan_selected, R.string.main_tab_item_loan, TopLevelTabsScreens.LoanActionsList.INSTANCE),
    BANK_USER_SOURCE_CARD_LIST(R.drawable.navigation_tab_card_unselected, R.drawable.navigation_tab_card_selected, R.string.main_tab_item_card, TopLevelTabsScreens.BankUserSourceCardList.INSTANCE),
    /**
     * BANK_USER_SOURCE_CARD_LIST and PAYMENT_USER_SOURCE_CARD_LIST share icons and title and
     * differ only in the screen they route to.
     */
    PAYMENT_USER_SOURCE_CARD_LIST(R.drawable.navigation_tab_card_unselected, R.drawable.navigation_tab_card_selected, R.string.main_tab_item_card, TopLevelTabsScreens.PaymentUserSourceCardList.INSTANCE),
    SOURCE_DEPOSIT_LIST(R.drawable.navigation_tab_deposit_unselected, R.drawable.navigation_tab_deposit_selected, R.string.main_tab_item_dispose, TopLevelTabsScreens.SourceDepositList.INSTANCE);

    /**
     * The entries list is built once from values(), so getEntries does not copy the array on every
     * call the way values() does.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int selectedIcon;
    private final int titleTextId;
    private final int unselectedIcon;
    private final TopLevelTabsScreens route;

    /**
     * The constructor takes the unselected icon first and the selected icon second, unlike the
     * order the fields are declared in, so swapping the arguments in an entry would show the wrong
     * icon for each state.
     */
    TopLevelTab(int unselectedIcon, int selectedIcon, int titleTextId, TopLevelTabsScreens screen) {
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.titleTextId = titleTextId;
        this.route = screen;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getSelectedIcon() {
        return this.selectedIcon;
    }

    public final int getTitleTextId() {
        return this.titleTextId;
    }

    public final TopLevelTabsScreens getRoute() {
        return this.route;
    }

    public final int getUnselectedIcon() {
        return this.unselectedIcon;
    }
}
