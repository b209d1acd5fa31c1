/*
 * Changes which deposit account a card uses as its main account, reusing the card-deposit change
 * screen. It relabels the OK button, builds a CardActionMessage of type 63, and fills its
 * sourceCard from the tag of the chosen deposit button before the parent completes the message.
 */
package mobile.banking.activity;

import app.message.CardActionMessage;
import app.message.SignedRequest;
import mob.banking.android.R;

public class ChangeMainAccountOfCardActivity extends CardDepositChangeActivity {

    @Override
    public final String getActivityTitle() {
        return getString(R.string.card_changeMainAccountOfCard2);
    }

    @Override
    public final void setupForm() {
        // The label is set before super.setupForm so the parent sees the button already labelled.
        okButton.setText(getString(R.string.cmd_Ok));
        super.setupForm();
    }

    @Override
    public final SignedRequest getMessage() {
        CardActionMessage cardActionMessage = new CardActionMessage();
        cardActionMessage.type = 63;
        return cardActionMessage;
    }

    @Override
    public final void setMessage() {
        // The chosen deposit is read from the button's tag; any failure here is caught, and
        // super.setMessage still runs, leaving sourceCard unset.
        try {
            ((CardActionMessage) transactionMessage).sourceCard = depositButton.getTag().toString();
        } catch (Exception e) {
            e.getMessage();
        }
        super.setMessage();
    }

}
