/*
 * Reply whose only content is the result code in field 0, with success set only when that code
 * equals 1; no other fields are read.
 */
package app.message;

import java.util.Vector;

public final class StatusResponse extends SplitRequestBase {

    @Override
    public final void parseResponse(Vector fields) {
        this.resultCode = ((String) fields.elementAt(0)).toString();
        if (this.resultCode.equals("1")) {
            super.success = true;
        } else {
            super.success = false;
        }
    }

    public StatusResponse(String respCode) {
        super(respCode);
    }
}
