/*
 * Parses a cheque list reply into ConfigStrings records, one for each '#'-delimited field from
 * field 3 onward.
 */
package app.message;

import app.prefs.keys.ConfigStrings;
import java.util.ArrayList;
import java.util.Vector;

public final class ChequeListResponse extends TypedResponse {

    public ArrayList cheques;

    @Override
    public final void parseBody(Vector fields) {
        this.cheques = new ArrayList();

        // Reading stops at the first field without '#', so the reply must contain such a field
        // after the records.
        for (int i = 3; ((String) fields.elementAt(i)).toString().contains("#"); i++) {
            String[] parts = ((String) fields.elementAt(i)).toString().split("#", -1);
            ConfigStrings config = new ConfigStrings();
            // split with -1 keeps empty trailing parts, so each record needs at least nine parts.
            // Parts 0, 6 and 7 are not stored.
            config.firstValue = parts[1];
            config.secondValue = parts[2];
            config.thirdValue = parts[3];
            config.fourthValue = parts[4];
            config.fifthValue = parts[5];
            config.sixthValue = parts[8];
            this.cheques.add(config);
        }
    }

    public ChequeListResponse(String respCode) {
        super(respCode);
    }
}
