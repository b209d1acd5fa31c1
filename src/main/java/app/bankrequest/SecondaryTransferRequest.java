/*
 * Adjusts a transaction report by variant2. With 1, the payload becomes an ExtendedAccountReply
 * and its account number and bank code are copied into the card transfer record. The reply is
 * valid only if its result code is "1636" and the session has a mobile number, and the title is
 * built from that code. With 0, the card number is left as given. Whatever a method does not
 * handle falls through to TransactionReport.
 */
package app.bankrequest;

import android.text.SpannableString;

import mobile.banking.entity.CardTransferRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.ActivityResultHelper;
import mobile.banking.viewmodel.AppContextHolder;

import app.message.AccountReply;
import app.message.ExtendedAccountReply;
import app.message.SplitRequestBase;

// Transaction report request; variant 1 handles an account reply
public final class SecondaryTransferRequest extends TransactionReport {
    public final int variant2;

    public SecondaryTransferRequest(int code, int variant, byte[] payload) {
        // The superclass always receives 6 as its second argument; the caller's variant is kept
        // only in variant2.
        super(code, 6, payload);
        this.variant2 = variant;
    }

    @Override
    public SplitRequestBase createResponse(byte[] payload) {
        switch (variant2) {
            case 1:
                return new ExtendedAccountReply(new String(payload), 1);
            default:
                return super.createResponse(payload);
        }
    }

    @Override
    public String finishInput() {
        switch (variant2) {
            case 1:
                AccountReply reply = (AccountReply) response;
                CardTransferRecord transferEntity = (CardTransferRecord) entity;
                // The fields cross over: bankName takes accountNumber, and payeeName takes
                // bankCode.
                transferEntity.bankName = reply.accountNumber;
                transferEntity.payeeName = reply.bankCode;
                setStatus(response.resultCode);
                transferEntity.amountText = ActivityResultHelper.formatReplyCode(response.resultCode);
                showResultDialog();
                return "";
            default:
                return super.finishInput();
        }
    }

    @Override
    public boolean isValidRequest() {
        switch (variant2) {
            case 1:
                boolean isValid = (response != null);
                if (isValid)
                    isValid &= AppUtils.isMeaningful(response.resultCode);
                if (isValid) {
                    // This is an exact string match, so "1636" passes while "01636" or " 1636"
                    // fails.
                    String code = String.valueOf(1636); // 0x664
                    isValid &= response.resultCode.equals(code);
                }
                if (isValid)
                    isValid &= AppUtils.isMeaningful(SessionState.mobileNumber);
                return isValid;
            default:
                return super.isValidRequest();
        }
    }

    @Override
    public void normalizeCardNumber(CardTransferRecord cardReq) {
        switch (variant2) {
            case 0:
                // Variant 0 keeps the source card unchanged instead of running the inherited
                // normalization.
                cardReq.sourceCard = cardReq.sourceCard;
                break;
            default:
                super.normalizeCardNumber(cardReq);
                break;
        }
    }

    @Override
    public SpannableString buildTitle() {
        switch (variant2) {
            case 1:
                String amount = response.resultCode;
                // buildResultMessage receives the fixed code 1636, the formatted result code and
                // the raw one.
                return AppContextHolder.buildResultMessage(1636, ActivityResultHelper.formatReplyCode(amount), amount);
            default:
                return super.buildTitle();
        }
    }
}
