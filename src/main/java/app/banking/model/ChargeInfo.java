/*
 * Request row with its base type fixed at 0, plus a second position, a count and an optional
 * second label.
 */
package app.banking.model;

import app.bank.model.RequestData;

public final class ChargeInfo extends RequestData {

    public final int position2;

    public final int count;

    public String label2;

    public ChargeInfo(int groupId, String title, String subtitle, int icon, Object data, int position2, int count, String label2) {
        super(groupId, title, subtitle, icon, 0, data);
        this.position2 = position2;
        this.count = count;
        // label2 must not be null; the text null or an empty string leaves the field unset.
        if (!label2.equals("null") && label2.length() > 0) {
            this.label2 = label2;
        }
    }
}
