package mobile.banking.util;

/**
 * Which destination notebook sections the app offers (the notebook menu and the type list show one
 * entry each). The compiled notebook type list (callback.adapter.ManageNotebookTypeListRoute) tells
 * the rule: cards, deposits and IBANs are always offered, other loans only while no user is logged
 * in.
 */
public final class OptionUtil {

    private OptionUtil() {
    }

    public static boolean hasDestinationCardOption() {
        return true;
    }

    public static boolean hasCydeRexOption() {
        return true;
    }

    public static boolean hasDestinationShebaOption() {
        return true;
    }

    public static boolean hasDestinationLoanOption() {
        return !AppUtils.isLoggedIn();
    }
}
