/*
 * Adapts the card transfer confirmation for a destination that is a deposit rather than a card. It
 * replaces the destination labels, drops every bank row and bank logo, and returns the destination
 * unmasked as the acceptor name. It sends a ParamRequest of type 45 instead of the parent's
 * request. All other flow, including dialog building and cancelling, is inherited unchanged.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.message.ParamRequest;
import app.message.SignedRequest;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AppHelper;
import mob.banking.android.R;

public class CardTransferConfirmToDepositActivity extends CardTransferConfirmActivity {

    @Override
    public final void bindDestBank(LinearLayout layoutTransferConfirmInfo) {
        // A deposit has no card number to look a bank up from, so the bank row is always hidden
        // instead of calling the parent's lookup.
        layoutTransferConfirmInfo.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
    }

    @Override
    public final void setDestTitle(TextView textViewDest) {
        textViewDest.setText(getString(R.string.transfer_Dest_Deposit));
    }

    @Override
    public final void addDestItems(ArrayList<RequestData> data) {
        // Only two rows are added, so itemCounter advances by two here rather than up to three in
        // the parent; the amount row numbering shifts accordingly.
        data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_Dest_Deposit),
                ((CardTransferRecord) transactionReport).sourceCard, 0, 0, null));
        data.add(new RequestData(itemCounter++, getResources().getString(R.string.transfer_DestOwner_Deposit),
                ((CardTransferRecord) transactionReport).sourceName, 0, 0, null));
    }

    @Override
    public final String getAlvenorAcceptorName() {
        // Unlike the parent, the deposit number is returned without masking, identical to
        // getAlvenorPayeeCard.
        return AppHelper.persianDigitsToLatin(AppUtils.removeChars(((CardTransferRecord) transactionReport).sourceCard, new char[]{}));
    }

    @Override
    public final String getAlvenorPayeeCard() {
        return AppHelper.persianDigitsToLatin(AppUtils.removeChars(((CardTransferRecord) transactionReport).sourceCard, new char[]{}));
    }

    @Override
    public final SignedRequest getMessage() {
        ParamRequest paramRequest = new ParamRequest(4);
        paramRequest.type = 45;
        return paramRequest;
    }
}
