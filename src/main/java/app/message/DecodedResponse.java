/*
 * Lets ResultReplyBase parse the common fields first. For a successful reply with at least seven
 * elements, it then stores element 6 in decodedValue with its commas turned into spaces.
 */
package app.message;

import java.util.Vector;

import mobile.banking.util.AppUtils;

public final class DecodedResponse extends ResultReplyBase {
    public String decodedValue;

    public DecodedResponse(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        // Any exception, including one from the base parse, is caught and discarded, so a bad
        // reply leaves decodedValue unset rather than failing.
        try {
            super.parseList(vector);
            if (this.resultCode.equals("1") && vector.size() > 6) {
                String obj = ((String) vector.elementAt(6)).toString();
                // The raw element is stored first. If replaceCommasWithSpace throws, decodedValue
                // still holds the unconverted text.
                this.decodedValue = obj;
                this.decodedValue = AppUtils.replaceCommasWithSpace(obj);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
