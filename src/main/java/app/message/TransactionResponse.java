/*
 * Handles replies that do not succeed by turning the result code into a MergingAuthResponse. For
 * codes 110, 111 and 112 the entry stores the code and takes a token from element 3, and code 111
 * also sets confirmed. Any other code stores -1. The description comes from
 * EnumEntriesHelper.getErrorMessage for every code.
 */
package app.message;

import java.util.Vector;

import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import app.banking.model.MergingAuthResponse;

public final class TransactionResponse extends MessageBaseResponse {
    public MergingAuthResponse transactionInfo;

    public TransactionResponse(String str) {
        super(str);
    }

    @Override
    public final void parseExtra(Vector vector) {
        this.transactionInfo = new MergingAuthResponse();
        String str = this.resultCode;
        // The exact string comparison means "0111" does not match, even though it passes
        // isNumeric. Example: "112" stores code 112 and a token, and leaves confirmed unset.
        if (AppUtils.isNumeric(str) && (this.resultCode.equals(String.valueOf(111)) || this.resultCode.equals(String.valueOf(110)) || this.resultCode.equals(String.valueOf(112)))) {
            if (this.resultCode.equals(String.valueOf(111))) {
                this.transactionInfo.confirmed = Boolean.TRUE;
            }
            this.transactionInfo.code = Integer.parseInt(this.resultCode);
            this.transactionInfo.token = ((String) vector.elementAt(3)).toString();
        } else {
            // No token is read for other codes, so a reply without element 3 does not throw here.
            this.transactionInfo.code = -1;
        }
        MergingAuthResponse mergingAuthResponse = this.transactionInfo;
        String str3 = this.resultCode;
        mergingAuthResponse.description = EnumEntriesHelper.getErrorMessage(str3);
    }
}
