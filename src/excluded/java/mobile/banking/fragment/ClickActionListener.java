package mobile.banking.fragment;

import android.view.View;

/**
 * Case 0 sends value to the primary action, and any other index sends it to the secondary action.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int switchCase;
    public final CardListFragment owner;

    public final String value;

    @Override
    public final void onClick(View view) {
        switch (this.switchCase) {
            case 0: {
                this.owner.onOtpButtonClicked(this.value);
                return;
            }
        }
        this.owner.updateWidgetForCard(this.value);
    }

    public ClickActionListener(CardListFragment outer, String value, int n) {
        this.switchCase = n;
        this.owner = outer;
        this.value = value;
    }
}
