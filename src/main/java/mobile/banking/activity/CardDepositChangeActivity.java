/*
 * Base screen for changing the deposit linked to a card. initForm reads the card and mbsCard
 * extras and adds a deposit button below the form; tapping it opens
 * EntitySourceDepositSelectActivity with request code 1020, and onActivityResult copies the chosen
 * number into the button's text and tag. checkPolicy blocks submission until that tag exists,
 * onResume fills the card header, and setMessage places the card's account number without dashes
 * in the CardActionMessage token. No report is kept.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.message.CardActionMessage;

import mob.banking.android.R;

import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.MbsCard;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardNumberUtil;

import app.report3.ReportManager2;
import app.report3.ReportManagerRef;

public abstract class CardDepositChangeActivity extends AbstractAccountInfoActivity {

    public MbsCard mbsCard;
    public EncryptedRecord2 card;
    public Button depositButton;
    public View depositLayout;

    @Override
    public final String checkPolicy() {
        // The tag is set only in onActivityResult, so null means no deposit has been picked and
        // the alert text is returned instead of the inherited checks.
        if(this.depositButton.getTag() != null) {
            return super.checkPolicy();
        }
        return getString(R.string.changeCardOfDepositAlert01);
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return new ReportManagerRef();
    }

    @Override
    public final boolean hasReport() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_mbs_card);
        Bundle receivedBundle = this.getIntent().getExtras();
        // Both extras are read only when "card" is present; otherwise both fields stay null and
        // onResume leaves the header alone.
        if(receivedBundle != null && receivedBundle.containsKey("card")) {
            this.card = (EncryptedRecord2) receivedBundle.get("card");
            this.mbsCard = (MbsCard) receivedBundle.get("mbsCard");
        }
        this.findViews();
        this.depositLayout = this.getLayoutInflater().inflate(R.layout.view_transaction_change_deposit, null);
        TextView depositTextView = this.depositLayout.findViewById(R.id.depositTextView);
        this.depositButton = this.depositLayout.findViewById(R.id.depositButton);
        this.depositButton.setOnClickListener(this);
        this.transactionExtraLayout.addView(this.depositLayout);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick arrives through the static selectedDeposit, not the result Intent, and is
        // cleared after use so a later 1020 result with no new pick changes nothing.
        if (requestCode == 1020 && EntitySourceDepositSelectActivity.selectedDeposit != null) {
            this.depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            this.depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.depositButton) {
            // The click handler casts itself to ChangeMainAccountOfCardActivity, so only that
            // subclass can use the button.
            ChangeMainAccountOfCardActivity changeMainAccountOfCardActivity = (ChangeMainAccountOfCardActivity) this;
            Intent intent = new Intent(changeMainAccountOfCardActivity, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", AccountPermission.CanTransferFrom);
            MbsCard currentCard = changeMainAccountOfCardActivity.mbsCard;
            if (currentCard != null) {
                String str = currentCard.mainDepositNumber;
                // The current main deposit is sent as depositChosen only when non-blank, and
                // trimmed, e.g. " 1234 " becomes "1234".
                if (str != null && str.trim().length() > 0) {
                    intent.putExtra("depositChosen", changeMainAccountOfCardActivity.mbsCard.mainDepositNumber.trim());
                }
            }
            changeMainAccountOfCardActivity.startActivityForResult(intent, 1020);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.card != null) {
            this.accountIdTextView.setText(this.card.cardNumber);
            // A non-empty tag is shown as the balance with commas; otherwise a needs-update text
            // replaces it and the balance icon is hidden.
            if (this.card.tag != null && this.card.tag.length() > 0) {
                this.accountBalanceTextView.setText(AppUtils.formatNegativeWithCommas(this.card.tag));
            } else {
                this.accountBalanceTextView.setText(getString(R.string.card_neetToUpdate));
                this.accountBalanceImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setMessage() {
        super.setMessage();
        // A failed cast or a null card is caught, leaving the token unset, and the second
        // super.setMessage still runs.
        try {
            ((CardActionMessage) this.transactionMessage).token = CardNumberUtil.removeDashes(this.card.accountNumber);
        } catch (Exception e) {
            e.getMessage();
        }
        super.setMessage();
    }
}
