/*
 * Extends AutoFocusScrollListener and keeps a reference to the card list activity, adding no
 * behavior of its own.
 */
package mobile.banking.activity;

import app.ui2.AutoFocusScrollListener;

public final class SymeNexActivityHolder extends AutoFocusScrollListener {
    public final SymeNexWithCardListActivity activity;

    public SymeNexActivityHolder(SymeNexWithCardListActivity symeNexWithCardListActivity) {
        this.activity = symeNexWithCardListActivity;
    }
}
