package mobile.banking.activity;

import scroll.AutoFocusScrollListener2;

/**
 * Scroll listener that keeps a reference to the destination-card activity.
 */
public final class SymeNexActivityHolder extends AutoFocusScrollListener2 {
    public final SymeNexWithCardListActivity activity;

    public SymeNexActivityHolder(SymeNexWithCardListActivity symeNexWithCardListActivity) {
        this.activity = symeNexWithCardListActivity;
    }
}
