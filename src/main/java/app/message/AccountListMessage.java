/*
 * Turns a response into a list of BillDetail records. parseBody walks every field from index 3
 * onward and keeps only the fields that contain '#'.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.BillDetail;

public final class AccountListMessage extends TypedResponse {

    public ArrayList accounts;

    public AccountListMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        accounts = new ArrayList();
        for (int i = 3; i < fields.size(); i++) {
            String raw = ((String) fields.elementAt(i)).toString();
            if (raw.contains("#")) {
                // The -1 limit keeps empty trailing parts, so "a#b####" still gives six parts. A
                // record with fewer than five '#' separators makes a parts read throw
                // ArrayIndexOutOfBoundsException, and any parts after the sixth are ignored.
                String[] parts = raw.split("#", -1);
                BillDetail account = new BillDetail();
                account.title = parts[0];
                account.subtitle = parts[1];
                account.body = parts[2];
                account.footer = parts[3];
                account.iconUrl = parts[4];
                account.actionUrl = parts[5];
                accounts.add(account);
            }
        }
    }
}
