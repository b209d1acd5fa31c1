/*
 * Abstract base for card-based transaction screens that also need a source deposit picked.
 * initForm reads the card and its card record from the intent extras, then adds a deposit-picker
 * row under the transaction form. Tapping that row opens the deposit selector, and the picked
 * number comes back through the selector's static field and is kept as the button's tag.
 * checkPolicy blocks the transaction until that tag is set. setMessage copies the card number,
 * with extra characters removed, into the outgoing message, and these screens keep no report.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.entity.Card;
import mobile.banking.entity.MbsCard;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManager;
import app.report3.ReportManagerRef;
import mobile.banking.enums.AccountPermission;
import mobile.banking.message.MBSCardMessage;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public abstract class MBSCardBaseActivity extends SourceTransactionActivity{
    protected TextView depositTextView;
    protected View depositLayout;
    protected Button depositButton;

    protected Card card;
    protected MbsCard mbsCard;

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_mbs_card);

        getContent();
        findViews();

        // The row is inflated with no parent, so it is only laid out once it is added to
        // transactionExtraLayout at the end of this method.
        depositLayout = getLayoutInflater().inflate(R.layout.view_transaction_change_deposit, null);
        depositTextView = depositLayout.findViewById(R.id.depositTextView);
        depositButton = depositLayout.findViewById(R.id.depositButton);
        depositButton.setOnClickListener(this);

        transactionExtraLayout.addView(depositLayout);
    }

    protected void getContent(){
        Bundle bundle = getIntent().getExtras();
        // Both values are read only when a "card" extra exists, and mbsCard stays null if its own
        // key is absent; with no "card" extra, onResume leaves the account views unchanged.
        if (bundle != null && bundle.containsKey("card")) {
            card = (Card) bundle.get("card");
            mbsCard = (MbsCard) bundle.get("mbsCard");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (card != null) {
            accountIdTextView.setText(card.getName());

            // A missing or empty amount shows the "need to update" text and hides the balance
            // image; any other amount is shown with digit separators.
            if (card.getAmount() != null && card.getAmount().length() > 0) {
                accountBalanceTextView.setText(AppUtils.getSeparatedValue(card.getAmount()));
            } else {
                accountBalanceTextView.setText(getString(R.string.card_neetToUpdate));
                accountBalanceImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.depositButton) {
            chooseDeposit();
        }
    }

    protected void chooseDeposit(){
        Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", AccountPermission.CanTransferFrom);
        // 1020 is the request code that onActivityResult matches.
        startActivityForResult(intent, 1020);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1020) {
            // The result code is not checked: the pick is read from the selector's static field
            // and then cleared, so a later return without a new pick leaves the button as it was.
            if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
                // The tag holds the chosen deposit number, and checkPolicy treats a null tag as no
                // deposit chosen.
                depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());

                EntitySourceDepositSelectActivity.selectedDeposit = null;
            }
        }
    }

    @Override
    protected String checkPolicy(){
        if (depositButton.getTag() == null) {
            return getString(R.string.changeCardOfDepositAlert01);
        }

        return super.checkPolicy();
    }

    @Override
    protected ReportManager getReportManager(){
        return new ReportManagerRef();
    }

    @Override
    protected TransactionRecord getReport(){
        return new TempReport();
    }

    @Override
    protected void setMessage() {
        // The base setMessage runs both before and after the card number is set, and the cast
        // assumes the message is an MBSCardMessage. If card is null or the cast fails, the
        // exception is only logged and the second call still runs.
        super.setMessage();

        try
        {
            ((MBSCardMessage)transactionMessage).setCardNumber(CardNumberUtil.removeAdditionalCharacterOfCardNumber(card.getCardNumber()));
        }
        catch (Exception e)
        {
            Log.e(null, e.getMessage(), e);
        }

        super.setMessage();
    }

    @Override
    protected boolean hasReport(){
        return false;
    }
}
