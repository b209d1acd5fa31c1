/*
 * Confirms a satchel Paya or Satna transfer by reusing the Paya confirmation screen with its own
 * message and extra rows. getMessage builds a SatchelPayaSatnaConfirmMessage from the report: the
 * creditor's name split into family and given names, the expiry date, the description and the
 * satchel type. getItems appends description and expiry rows to the parent's list.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.SatchelPayaSatnaConfirmMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.DateUtil;
import mobile.banking.util.FarsiUtil;

public class SatchelPayaSatnaTransferConfirmActivity extends PayaTransferConfirmActivity {

    /**
     * Left empty, so no OTP code is copied onto this message.
     */
    @Override
    protected void setOtp() {

    }

    @Override
    public SignedRequest getMessage() {
        SatchelPayaSatnaConfirmMessage message = new SatchelPayaSatnaConfirmMessage();
        // The text before the first space becomes the family name and the rest the given name.
        // With no space, the family name is empty and the given name is the whole name.
        String destName = FarsiUtil.getUnshapedString2(((TaldeTroReport) transactionReport).getAlsaVioOwner(), true);
        // For example, for the name A B C, indexOf gives 1, so the family name is A and the given
        // name is B C; each part is then reversed and unshaped again before it is set.
        message.setDestFamily(FarsiUtil.getUnshapedString(FarsiUtil.reverseString(destName.substring(0, Math.max(0, destName.indexOf(" "))))));
        message.setDestName(FarsiUtil.getUnshapedString(FarsiUtil.reverseString(destName.substring(destName.indexOf(" ") + 1))));
        message.setExpDate(((TaldeTroReport) transactionReport).getExpDate());
        message.setDesc(((TaldeTroReport) transactionReport).getDescription());
        message.setSatchelType(((TaldeTroReport) transactionReport).getSatchelPayaOrSatnaType());
        return message;
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items = super.getItems();
        // Rows are added only for non-empty values and continue the parent's counter, so row ids
        // stay unique.
        if (((TaldeTroReport) transactionReport).getDescription() != null &&
                ((TaldeTroReport) transactionReport).getDescription().length() > 0) {
            items.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.transfer_Description_Satchel),
                    ((TaldeTroReport) transactionReport).getDescription(), 0, 0, null));
        }

        if (((TaldeTroReport) transactionReport).getExpDate() != null &&
                ((TaldeTroReport) transactionReport).getExpDate().length() > 0) {
            // The expiry date goes through DateUtil.addCorrespondValueToDate for display only; the
            // message carries it unchanged.
            items.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.transfer_ExpDate),
                    DateUtil.addCorrespondValueToDate(((TaldeTroReport) transactionReport).getExpDate()),
                    0, 0, null));
        }

        return items;
    }

    @Override
    protected int getType() {
        return 38;
    }
}
