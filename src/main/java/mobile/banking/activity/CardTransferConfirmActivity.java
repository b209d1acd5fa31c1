/*
 * Shows a card-to-card transfer for confirmation before it is sent. getContent reads the
 * CardTransferRecord from the intent extras, and setupForm fills the on-screen summary from it.
 * onResume builds a confirmation dialog once, with OK and correction buttons. Closing the screen
 * or pressing back runs cancelTransfer, which stores the record and finishes. The record's fields
 * are used against their names: destinationCard holds the amount, and sourceCard and sourceName
 * hold the destination number and its owner, as the labels they are shown under make clear.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.ModeRequest2;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import com.android.javax.microedition.rms.RecordStoreException;
import app.banking.model.CardInfo;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mob.banking.android.R;

public class CardTransferConfirmActivity extends CardTransactionActivity {

    /**
     * Built lazily in onResume and kept for the life of the activity, so it reflects the record as
     * it was at the first resume.
     */
    public MessageDialogBuilder CancelConfirmDialog2;
    /**
     * Running sequence number for dialog rows; onResume resets it, and addDestItems (including
     * overrides) must advance it for each row it adds.
     */
    public int itemCounter = 0;

    @Override
    public final void doActionAfterCloseCommand() {
        // The close command does not just finish; it goes through the same cancel path as back, so
        // the record is always saved in its cancelled form.
        cancelTransfer();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The result is set before the superclass runs so that it is already in place if the
        // superclass finishes the activity.
        setResult(RESULT_OK);

        super.doActionAfterSendSuccess();
    }

    @Override
    public final void getContent() {
        super.getContent();
        // The record arrives under the "transferReport" extra; when there are no extras,
        // transactionReport keeps whatever value it already had.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            transactionReport = (CardTransferRecord) bundle.get("transferReport");
            CardInfo symeNex = (CardInfo) bundle.get("symeNex");
        }

        // mCard is derived from the record's cardNumber, the card shown in the dialog as the
        // source card, by wrapping it in an EncryptedRecord2 and converting it.
        EncryptedRecord2 encryptedRecord2 = new EncryptedRecord2();
        encryptedRecord2.accountNumber = ((CardTransferRecord) transactionReport).cardNumber;
        mCard = encryptedRecord2.toCard();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_Transfer);
    }

    @Override
    public SignedRequest getMessage() {
        return new ModeRequest2(4);
    }

    @Override
    public final TransactionRecord getReport() {
        return transactionReport;
    }

    @Override
    public String getAlvenorAction() {
        return "2";
    }

    @Override
    public final String getAlvenorAmount() {
        // The amount is kept in destinationCard as display text; commas are stripped and Persian
        // digits turned into Latin ones to get a plain number string, for example "۱,۰۰۰" becomes
        // "1000".
        return AppHelper.persianDigitsToLatin(StringUtils.removeCommas(((CardTransferRecord) transactionReport)
                .destinationCard));
    }

    @Override
    public String getAlvenorAcceptorName() {

        // The destination number is normalised, then masked by keeping safeSubstring(0, 6) and
        // safeSubstring(11, 15) around a fixed run of x's; getAlvenorPayeeCard returns the same
        // normalised number unmasked.
        String s = AppHelper.persianDigitsToLatin(AppUtils.removeChars(((CardTransferRecord) transactionReport).sourceCard, new char[]{}));
        return AppUtils.safeSubstring(0, 6, s) + "xxxxxx" + AppUtils.safeSubstring(11, 15, s);

    }

    @Override
    public String getAlvenorPayeeCard() {
        return AppHelper.persianDigitsToLatin(AppUtils.removeChars(((CardTransferRecord) transactionReport).sourceCard, new char[]{}));
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }

    @Override
    public final void handleInternetConnectionFailed() {
        super.handleInternetConnectionFailed();
        finish();
    }

    @Override
    public void onBackPressed() {
        cancelTransfer();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The null check makes the dialog setup run only once, even though onResume runs on every
        // return to the screen.
        if (CancelConfirmDialog2 == null) {
            CancelConfirmDialog2 = new MessageDialogBuilder(this);
            AlertDialogParams params = CancelConfirmDialog2.params;

            params.title = getResources().getString(R.string.transfer_Confirm_title);
            params.message = getResources().getString(R.string.transfer_Confirm);
            params.hasTitle = true;

            ArrayList<RequestData> data = new ArrayList<>();

            // Row numbers start at 0 for the source card (itemCounter - 1) and then increase by
            // one per row, e.g. with a balance and a known bank: source 0, balance 1, destination
            // 2, owner 3, bank 4, amount 5.
            itemCounter = 1;

            data.add(new RequestData(itemCounter - 1, getResources().getString(R.string.transfer_SourceCard1),
                    CardNumberUtil.maskedCardSuffix(((CardTransferRecord) transactionReport).cardNumber), 0, 0, null));

            // The balance row, taken from cydeRex, is added only when that value is non-empty and
            // numeric; otherwise the row is skipped and no number is used up.
            if (((CardTransferRecord) transactionReport).cydeRex != null && ((CardTransferRecord) transactionReport).cydeRex.length() > 0) {
                if (AppUtils.isNumeric(((CardTransferRecord) transactionReport).cydeRex)) {
                    data.add(new RequestData(itemCounter++, getResources().getString(
                            R.string.main_Balance),
                            AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((CardTransferRecord) transactionReport)
                                    .cydeRex)), 0, R.drawable.rial, null));
                }
            }

            // Destination rows are delegated so subclasses can change their labels and count; they
            // continue the same itemCounter sequence.
            addDestItems(data);

            // The amount row always follows the destination rows; payerName and payeeName2 rows
            // come after it only when they are non-empty, cut by truncate30.
            data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_Amount3),
                    AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((CardTransferRecord) transactionReport)
                            .destinationCard)), 0, R.drawable.rial, null));

            if (((CardTransferRecord) transactionReport).payerName != null && ((CardTransferRecord) transactionReport).payerName.length() > 0) {
                data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_Description_Source),
                        AppUtils.truncate30(((CardTransferRecord) transactionReport).payerName), 0, 0, null));
            }
            if (((CardTransferRecord) transactionReport).payeeName2 != null && ((CardTransferRecord) transactionReport).payeeName2.length() > 0) {
                data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_Description_Destination),
                        AppUtils.truncate30(((CardTransferRecord) transactionReport).payeeName2), 0, 0, null));
            }

            // The item list is attached before the buttons and listeners, and the close icon and
            // layout resource are set on the shared params object.
            CancelConfirmDialog2.setItemsList(data, null);
            params.themeResId = R.layout.view_transaction4;
            CancelConfirmDialog2.setPositiveButton(R.string.cmd_Ok, new CardTransferConfirmListener(CardTransferConfirmActivity.this, 1));
            CancelConfirmDialog2.setNegativeButton(R.string.cmd_correction, new CardTransferConfirmListener(CardTransferConfirmActivity.this, 0));
            params.cancelListener = new CancelListener(CardTransferConfirmActivity.this, 0);
            params.iconId = R.drawable.config_close;
            params.itemClickListener = new DialogActionListener(2);
        }

    }

    @Override
    public final void setupForm() {
        super.setupForm();

        ((LinearLayout) findViewById(R.id.layoutPin)).setVisibility(View.VISIBLE);
        // The source card view is hidden because the source card appears only in the dialog rows,
        // while this form shows the destination.
        vSourceCard.setVisibility(View.GONE);

        backImageView.setImageResource(R.drawable.config_close);
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(closeOnClickListener);

        LinearLayout layoutTransferConfirmInfo = (LinearLayout) findViewById(R.id.layoutTransferConfirmInfo);
        layoutTransferConfirmInfo.setVisibility(View.VISIBLE);
        TextView textViewDestOwnerName = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestOwnerName));
        TextView textViewDestNumber = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestNumber));
        TextView textViewDest = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestNumberTitle));
        TextView textViewSourceDescription = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewSourceDescription));
        TextView textViewReason = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewReason));
        TextView textViewTransferAmount = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewTransferAmount));

        // The owner and number shown as the destination come from sourceName and sourceCard; the
        // bank line and the title are delegated so the deposit variant can replace them.
        textViewDestOwnerName.setText(((CardTransferRecord) transactionReport).sourceName);
        bindDestBank(layoutTransferConfirmInfo);


        textViewDestNumber.setText(((CardTransferRecord) transactionReport).sourceCard);
        setDestTitle(textViewDest);

        // Blank descriptions hide their whole row, not just the text, so no empty label is left on
        // screen.
        if (!AppHelper.isBlank(((CardTransferRecord) transactionReport).payerName))
            textViewSourceDescription.setText(AppUtils.truncate30(((CardTransferRecord) transactionReport).payerName));
        else
            layoutTransferConfirmInfo.findViewById(R.id.layoutSourceDescription).setVisibility(View.GONE);
        if (!AppHelper.isBlank(((CardTransferRecord) transactionReport).payeeName2))
            textViewReason.setText(AppUtils.truncate30(((CardTransferRecord) transactionReport).payeeName2));
        else
            layoutTransferConfirmInfo.findViewById(R.id.layoutReason).setVisibility(View.GONE);

        textViewTransferAmount.setText(AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((CardTransferRecord) transactionReport).destinationCard)));


    }

    /**
     * Adds the destination number and owner rows, then a bank row only when getBankName returns
     * non-empty text for the destination. The bank row is filled field by field, with the card
     * icon resource stored in amount and position 12.
     */
    public void addDestItems(ArrayList<RequestData> data) {
        data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_Dest), ((CardTransferRecord) transactionReport).sourceCard, 0, 0, null));
        data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_DestOwner), ((CardTransferRecord) transactionReport).sourceName, 0, 0, null));

        String bankName = BankingUtils.getBankName(((CardTransferRecord) transactionReport).sourceCard);
        int bankIcon = BankingUtils.getCardIconResource(((CardTransferRecord) transactionReport).sourceCard);

        if (bankName.length() > 0) {
            RequestData bankItem = new RequestData();
            bankItem.index = 0;
            bankItem.typeCode = itemCounter++;
            bankItem.title = getResources().getString(R.string.transfer_Bank_Dest);
            bankItem.subtitle = bankName;
            bankItem.status = 0;
            bankItem.amount = bankIcon;
            bankItem.position = 12;
            bankItem.payload = null;
            data.add(bankItem);
        }
    }

    /**
     * Shows the destination bank's name and logo, derived from sourceCard, or hides the bank row
     * when no name is found.
     */
    public void bindDestBank(LinearLayout layoutTransferConfirmInfo) {
        TextView textViewBank = ((TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestBank));
        ImageView imageViewBankLogo = (ImageView) layoutTransferConfirmInfo.findViewById(R.id.imageViewBankLogo);

        String bankName = BankingUtils.getBankName(((CardTransferRecord) transactionReport).sourceCard);
        int bankIcon = BankingUtils.getCardIconResource(((CardTransferRecord) transactionReport).sourceCard);

        if (!AppHelper.isBlank(bankName)) {
            textViewBank.setText(bankName);
            imageViewBankLogo.setImageResource(bankIcon);
        } else {
            layoutTransferConfirmInfo.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
        }
    }

    public void setDestTitle(TextView textViewDest) {
        textViewDest.setText(getString(R.string.transfer_Dest));
    }

    /**
     * Before saving, status, amountText and typeCode are overwritten with fixed values, so the
     * stored transfer record reflects the cancel rather than a pending send. If the save throws
     * RecordStoreException, it is ignored, and the warning toast and finish still happen.
     */
    public final void cancelTransfer() {
        transactionReport.status = "";
        transactionReport.amountText = "101";
        transactionReport.typeCode = "";

        try {
            ReportManagerProvider.getInstance().transferRecord.save(transactionReport);
        } catch (RecordStoreException e) {
        }

        DialogUtil.showMessage(this, Toast.LENGTH_SHORT, getResources().getString(R.string.transfer_Cancel), MessageType.Warning);
        finish();
    }

}
