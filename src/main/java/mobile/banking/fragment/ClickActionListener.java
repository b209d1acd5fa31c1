/*
 * Sends a card row click to either the card list activity or the card list fragment, passing along
 * the card value the listener was built with.
 */
package mobile.banking.fragment;

import android.view.View;

import mobile.banking.activity.CardListNewActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int switchCase;
    public final CardListFragment owner;

    public final String value;

    /** The card list activity (CardListNewActivity, the fragment's older twin) when it built this listener. */
    public final CardListNewActivity activity;

    @Override
    public final void onClick(View view) {
        // When an activity is set, it takes precedence. Each constructor leaves exactly one of
        // owner and activity non-null. Case 0 requests an OTP, and any other case updates the
        // widget.
        if (this.activity != null) {
            if (this.switchCase == 0) this.activity.requestCardOtp(this.value);
            else this.activity.addToWidget(this.value);
            return;
        }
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
        this.activity = null;
    }

    public ClickActionListener(CardListNewActivity activity, String value, int n) {
        this.switchCase = n;
        this.owner = null;
        this.value = value;
        this.activity = activity;
    }
}
