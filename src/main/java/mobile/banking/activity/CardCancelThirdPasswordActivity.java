/*
 * Screen that disables a card's third password. setupForm picks the first entry in
 * SessionState.loanDeposits whose third password is set and shows its number and expiry date.
 * getMessage then builds a CardCancelRequest, built with 2, for that entry's number. The result is
 * recorded as a ReportRecordEntity through the default report manager.
 */
package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.R;

import app.message.CardCancelRequest;
import app.message.SignedRequest;
import mobile.banking.entity.MbsCard;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class CardCancelThirdPasswordActivity extends TransactionBaseActivity {

    public MbsCard selectedCard;
    public TextView cardNumberView;
    public TextView expireDateView;

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final SignedRequest getMessage() {
        // Reads selectedCard, which setupForm chooses, so that selection has to happen before the
        // message is built.
        CardCancelRequest msg = new CardCancelRequest(2);
        msg.cardNumber = selectedCard.number;
        return msg;
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.card_Third_Password_Disable);
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_third_password_disable);
        okButton = findViewById(R.id.transactionOkButton);
        cardNumberView = findViewById(R.id.cardNumber);
        expireDateView = findViewById(R.id.cardExpireDate);
    }

    @Override
    public final void setupForm() {
        if (SessionState.loanDeposits != null) {

            // Stops at the first entry with a third password set; later matches are ignored.
            for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                if (SessionState.loanDeposits.get(i).isThirdPasswordSet()) {
                    selectedCard = SessionState.loanDeposits.get(i);
                    break;
                }
            }

        }

        cardNumberView.setText(selectedCard.number);

        // A null expire date is shown as an empty field.
        if (selectedCard.thirdPasswordExpireDate != null)
            expireDateView.setText(selectedCard.thirdPasswordExpireDate);
        else
            expireDateView.setText("");

        // The base setup runs only after the card has been chosen and displayed.
        super.setupForm();
    }


}
