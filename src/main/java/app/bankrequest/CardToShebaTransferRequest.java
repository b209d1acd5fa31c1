/*
 * Parses the Base64-decoded payload as a TimedReply. It then takes one of two paths. One copies
 * reply fields into the card transfer record and opens the transfer confirmation screen. The other
 * records the result code as status and amount and shows the result dialog. Both paths return an
 * empty string.
 */
package app.bankrequest;

import android.content.Intent;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardToShebaTransferConfirmActivity;
import mobile.banking.entity.CardTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;

import app.iban.IbanActions;
import app.message.SplitRequestBase;
import app.message.TimedReply;

import encoding.Base64Util;

// Card-to-IBAN (Sheba) transfer request
public final class CardToShebaTransferRequest extends TransactionReport {
    public CardTransferRecord entity2;

    @Override
    public final SplitRequestBase createResponse(byte[] payload) {
        return new TimedReply(Base64Util.decodeToString(payload), 1);
    }

    @Override
    public final String getAlternateMessage() {
        TimedReply reply = (TimedReply) response;
        entity2 = (CardTransferRecord) entity;
        // Commas in the description become spaces for sourceName, and the numeric timestamp is
        // stored as text in payeeName.
        entity2.sourceName = AppUtils.replaceCommasWithSpace(reply.description);
        entity2.sourceCard = DepositUtil.addIrPrefix(entity2.sourceCard);
        entity2.payeeName = String.valueOf(reply.timestamp);

        Intent intent = new Intent(BaseActivity.lastActivity, CardToShebaTransferConfirmActivity.class);
        TransactionReport.startTransferReportActivity(intent, entity2);
        // An exception from the IBAN removal launch is ignored, and the method still returns
        // normally.
        try {
            IbanActions.launchRemoveIban(entity2.sourceCard, reply.description);
        } catch (Exception ignored) {
        }
        return "";
    }

    @Override
    public final String finishInput() {
        TimedReply reply = (TimedReply) response;
        TransactionRecord record = (CardTransferRecord) entity;
        setStatus(response.resultCode);
        // For example, a result code of "1,250,000" gives an amountText of "1250000".
        record.amountText = response.resultCode.replaceAll(",", "");
        record.typeCode = "";
        showResultDialog();
        return "";
    }

    public CardToShebaTransferRequest(int code, int status, byte[] user) {
        super(code, status, user);
    }
}
