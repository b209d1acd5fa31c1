package mobile.banking.fragment;

import android.view.View;

/**
 * Click listener of the card list's OTP dialog: kind 0 is the receive-OTP view, any other value the
 * add-widget view, both for the dialog's card number (as TextActionClickListener for the Zaltano list).
 */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final CardListFragment owner;
    public final String cardNumber;

    public CardClickListener(CardListFragment owner, String cardNumber, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onOtpButtonClicked(this.cardNumber);
                return;
            default:
                this.owner.updateWidgetForCard(this.cardNumber);
                return;
        }
    }
}
