/*
 * Parses a reply whose field 1 is the result code into a list of DisplayItem entries. The list is
 * built only when that code is 1; otherwise success is false and no list is built.
 */
package app.message;

import app.prefs.keys.DisplayItem;
import java.util.ArrayList;
import java.util.Vector;

public final class ChoiceResponse extends ParsableMessage {

    public ArrayList<DisplayItem> choices;

    @Override
    public final void parseResponse(Vector fields) {
        ((String) fields.elementAt(0)).toString();
        // Field 0 is read and discarded. The result code comes from field 1, and only the exact
        // string 1 counts as success.
        this.resultCode = ((String) fields.elementAt(1)).toString();
        if (this.resultCode.equals("1")) {
            super.success = true;
        } else {
            super.success = false;
        }

        if (this.resultCode.equals("1")) {
            // Field 2 is one shared value, copied into every entry as both group and phoneNumber.
            String group = ((String) fields.elementAt(2)).toString();
            this.choices = new ArrayList<>();

            // Entries continue for as long as the field holds '&'-separated values.
            for (int i = 3; ((String) fields.elementAt(i)).toString().contains("&"); i++) {
                // Each entry needs at least seven '&' parts. Part 3 is skipped, part 2 fills both
                // icon and deviceId, and part 6 fills order, key and value.
                String[] parts = ((String) fields.elementAt(i)).toString().split("&", -1);
                DisplayItem item = new DisplayItem();
                item.title = parts[0];
                item.subtitle = parts[1];
                item.icon = parts[2];
                item.color = parts[4];
                item.size = parts[5];
                item.order = parts[6];
                item.group = group;
                // Read as an active session (ActiveSessionsActivity): the group is the user's number, part 2 the device, part 6 the session.
                item.phoneNumber = group; item.deviceId = parts[2]; item.key = parts[6]; item.value = parts[6];
                this.choices.add(item);
            }
        }
    }

    public ChoiceResponse(String respCode, int field) {
        super(respCode, field);
    }
}
