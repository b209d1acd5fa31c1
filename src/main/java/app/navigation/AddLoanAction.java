/*
 * Makes one of a fixed set of callback calls, chosen by kind, each time invoke runs. Depending on
 * the kind, the callback receives a tab route, a tab constant, a Boolean, null or
 * DepositOpenEvent.Back. The Long constructor keeps a loanId with a null callback, and invoke
 * returns Unit.INSTANCE on every path.
 */
package app.navigation;

import kotlin.Unit;
import app.deposit.open.DepositOpenEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens;
import mobile.banking.util.AppUtils;

/**
 * Table of fixed actions selected by kind. Each one passes a single value to callback and returns
 * Unit.INSTANCE.
 */
public final class AddLoanAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * No range check is made on i. Any value outside 0 to 28 reaches the default branch later.
     */
    public AddLoanAction(Function1 valueCallback, int i) {
        this.kind = i;
        this.callback = valueCallback;
    }

    /** The loan id of the add-loan form (SwitchLambda 11 hands it to its callback); null for the kinds. */
    public Long loanId;

    /** The add-loan form: carries [loanId] only, and running it passes nothing on. */
    public AddLoanAction(Long loanId) {
        // Delegating with a null callback is what makes invoke return early for this form, so kind
        // -1 never reaches the switch.
        this(null, -1);
        this.loanId = loanId;
    }

    @Override
    public final Object invoke() {
        TopLevelTabsScreens screens;
        int i = this.kind;
        Function1 valueCallback = this.callback;
        // This check covers both the loanId form and any callback passed in as null. In that case
        // nothing is invoked.
        if (valueCallback == null) {
            return Unit.INSTANCE;
        }
        // Kinds 1, 2, 8, 18 and 27 pass FALSE; kinds 11, 14, 15, 19, 23, 26 and 28 pass TRUE; and
        // kinds 5, 12, 13, 16, 17, 20, 21, 22 and 25 pass null.
        switch (i) {
            case 0:
                // Kinds 0 and 6 pass the same bank-user card list route.
                screens = TopLevelTab.BANK_USER_SOURCE_CARD_LIST.getRoute();
                valueCallback.invoke(screens);
                break;
            case 1:
                valueCallback.invoke(Boolean.FALSE);
                break;
            case 2:
                valueCallback.invoke(Boolean.FALSE);
                break;
            case 3:
                // For example, with AppUtils.isLoggedIn() true the callback receives the
                // payment-user card list route; otherwise it receives the bank-user route that
                // kinds 0 and 6 use.
                screens = AppUtils.isLoggedIn() ? TopLevelTab.PAYMENT_USER_SOURCE_CARD_LIST.getRoute() : TopLevelTab.BANK_USER_SOURCE_CARD_LIST.getRoute();
                valueCallback.invoke(screens);
                break;
            case 4:
                // Only kind 4 passes the route of the OTHER tab.
                screens = TopLevelTab.OTHER.getRoute();
                valueCallback.invoke(screens);
                break;
            case 5:
                valueCallback.invoke(null);
                break;
            case 6:
                screens = TopLevelTab.BANK_USER_SOURCE_CARD_LIST.getRoute();
                valueCallback.invoke(screens);
                break;
            case 7:
                // Kinds 7 and 9 pass the SOURCE_DEPOSIT_LIST tab constant itself, whereas kind 10
                // passes the route that its getRoute call returns.
                valueCallback.invoke(TopLevelTab.SOURCE_DEPOSIT_LIST);
                break;
            case 8:
                valueCallback.invoke(Boolean.FALSE);
                break;
            case 9:
                valueCallback.invoke(TopLevelTab.SOURCE_DEPOSIT_LIST);
                break;
            case 10:
                screens = TopLevelTab.SOURCE_DEPOSIT_LIST.getRoute();
                valueCallback.invoke(screens);
                break;
            case 11:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 12:
                valueCallback.invoke(null);
                break;
            case 13:
                valueCallback.invoke(null);
                break;
            case 14:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 15:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 16:
                valueCallback.invoke(null);
                break;
            case 17:
                valueCallback.invoke(null);
                break;
            case 18:
                valueCallback.invoke(Boolean.FALSE);
                break;
            case 19:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 20:
                valueCallback.invoke(null);
                break;
            case 21:
                valueCallback.invoke(null);
                break;
            case 22:
                valueCallback.invoke(null);
                break;
            case 23:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 24:
                // Kind 24 is the only one that passes an event object, the DepositOpenEvent.Back
                // singleton.
                valueCallback.invoke(DepositOpenEvent.Back.INSTANCE);
                break;
            case 25:
                valueCallback.invoke(null);
                break;
            case 26:
                valueCallback.invoke(Boolean.TRUE);
                break;
            case 27:
                valueCallback.invoke(Boolean.FALSE);
                break;
            case 28:
                valueCallback.invoke(Boolean.TRUE);
                break;
            // Kinds below 0 or above 28 that have a non-null callback end here and pass FALSE, the
            // same value as kinds 1, 2, 8, 18 and 27.
            default:
                valueCallback.invoke(Boolean.FALSE);
                break;
        }
        // The callback's own return value is discarded; the caller only ever sees Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
