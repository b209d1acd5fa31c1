/*
 * Pairs a display title with its LimitTransactionType detail.
 */
package app.banking.model;

import mobile.banking.util.LimitTransactionType;

public final class CardLimitGroup {
    public String title;
    public LimitTransactionType detail;
}
