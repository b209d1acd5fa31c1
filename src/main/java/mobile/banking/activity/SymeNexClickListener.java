/*
 * Handles a click on the card list screen by mode: 0 shows the card list, and any other value
 * shows card search.
 */
package mobile.banking.activity;

import android.view.View;

public final class SymeNexClickListener implements View.OnClickListener {
    public final int mode;
    public final SymeNexWithCardListActivity activity;

    public SymeNexClickListener(SymeNexWithCardListActivity symeNexWithCardListActivity, int mode) {
        this.mode = mode;
        this.activity = symeNexWithCardListActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SymeNexWithCardListActivity symeNexWithCardListActivity = this.activity;
        // Any nonzero mode, not only 1, reaches the search branch.
        switch (mode) {
            case 0:
                symeNexWithCardListActivity.showCardList();
                return;
            default:
                symeNexWithCardListActivity.showCardSearch();
                return;
        }
    }
}
