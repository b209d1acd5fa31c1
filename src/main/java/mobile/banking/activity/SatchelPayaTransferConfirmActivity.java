/*
 * Confirms a Satchel PAYA transfer on top of PayaTransferConfirmActivity. It sends a
 * SatchelTransferRequest filled from transactionEntity, and it adds description and expiry rows
 * after the parent's confirmation rows.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.model.TransferRow;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.TextUtil;

import app.message.BaseRequest;
import unnamed.SatchelTransferRequest;

public class SatchelPayaTransferConfirmActivity extends PayaTransferConfirmActivity
{

    @Override
    protected void customizeViews()
    {

    }

    @Override
    protected BaseRequest createRequest()
    {
        SatchelTransferRequest request = new SatchelTransferRequest();
        // The converted text is split at its first space into a date part and a time part, and
        // each part is parsed and normalized separately. The text must contain a space, because
        // indexOf returns -1 otherwise and substring(0, -1) throws.
        String cd = TextUtil.convertText(transactionEntity.getDateTime(), true);
        String en = DialogUtil.normalizeText(TextUtil.parseText(cd.substring(0, cd.indexOf(" "))));
        String tm = DialogUtil.normalizeText(TextUtil.parseText(cd.substring(cd.indexOf(" ") + 1)));
        request.setDate(en);
        request.setTime(tm);
        request.setExpireDate(transactionEntity.getExpireDate());
        request.setDescription(transactionEntity.getDescription());
        return request;
    }

    @Override
    protected ArrayList<TransferRow> getConfirmRows()
    {
        ArrayList<TransferRow> rows = super.getConfirmRows();

        // Each optional row is added only for a non-empty value and takes rowIndex before it is
        // incremented. Example: if rowIndex is 4 and both values exist, the description row gets 4
        // and the expiry row gets 5.
        if (transactionEntity.getDescription() != null && transactionEntity.getDescription().length() > 0)
            rows.add(new TransferRow(rowIndex++, getResources()
                    .getString(R.string.transfer_Description_Satchel),
                    transactionEntity.getDescription(), 0, 0, null));

        if (transactionEntity.getExpireDate() != null && transactionEntity.getExpireDate().length() > 0)
            rows.add(new TransferRow(rowIndex++, getResources().getString(R.string.transfer_ExpDate),
                    transactionEntity.getExpireDate(), 0, 0, null));

        return rows;
    }
}
