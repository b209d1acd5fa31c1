/*
 * Turns the rows of a successful list reply into PeriodicTransferDetail objects collected in
 * accounts. TypedResponse.parseResponse calls parseBody only when the reply's result element is
 * "1". Each element from index 3 that contains '#' becomes one transfer. A row has sixteen fixed
 * positions, and the first and last names may follow.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.PeriodicTransferDetail;

public final class AccountListResponse extends TypedResponse {
    public ArrayList accounts;

    public AccountListResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        // accounts is replaced on each parse, so a second parse drops the earlier list.
        this.accounts = new ArrayList();
        // Elements 0 to 2 are the header TypedResponse reads (result code, an element it skips,
        // and the result), so transfer rows start at index 3.
        for (int i = 3; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            if (obj != null && obj.contains("#")) {
                // Without a limit, split drops trailing empty parts. A row ending in empty name
                // fields therefore has fewer parts and leaves the names "". A row with fewer than
                // sixteen parts throws ArrayIndexOutOfBoundsException here.
                String[] split = obj.split("#");
                PeriodicTransferDetail periodicTransferDetail = new PeriodicTransferDetail();
                periodicTransferDetail.firstName = "";
                periodicTransferDetail.lastName = "";
                periodicTransferDetail.startDate = split[0];
                periodicTransferDetail.sourceAccount = split[1];
                periodicTransferDetail.destinationAccount = split[2];
                periodicTransferDetail.amountText = split[3];
                periodicTransferDetail.currency = split[4];
                periodicTransferDetail.nextSendDate = split[5];
                periodicTransferDetail.periodType = split[6];
                periodicTransferDetail.periodCount = split[7];
                periodicTransferDetail.transferCount = split[8];
                periodicTransferDetail.doneTransfer = split[9];
                periodicTransferDetail.successfulTransfer = split[10];
                periodicTransferDetail.sourceComment = split[11];
                periodicTransferDetail.destinationComment = split[12];
                periodicTransferDetail.uniqueId = split[13];
                periodicTransferDetail.transferHour = split[14];
                // Only the exact text "1" marks the transfer active; "0", "true" or " 1" give
                // false.
                periodicTransferDetail.active = split[15].equals("1");
                // i2 is where the last name would be read. Example: 18 parts give firstName
                // split[16] and lastName split[17]. 17 parts give firstName only, because i2
                // becomes 17 and 17 < 18.
                int i2 = 16;
                if (split.length >= 17) {
                    periodicTransferDetail.firstName = split[16];
                    i2 = 17;
                }
                if (split.length >= i2 + 1) {
                    periodicTransferDetail.lastName = split[i2];
                }
                this.accounts.add(periodicTransferDetail);
            }
        }
    }
}
