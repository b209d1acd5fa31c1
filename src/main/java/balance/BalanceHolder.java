package balance;

import java.math.BigDecimal;

/**
 * The balance the settings menu reads while it decides on the satchel item (SettingListActivity);
 * null until something stores one.
 */
public final class BalanceHolder {

    public static BigDecimal balance;

    private BalanceHolder() {
    }
}
