/*
 * Builds ServiceType settings from entries at index 3 onward. Each entry that holds '#' gives a
 * code, a name and three flags: default, virtual and delivery service.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ServiceType;

public final class SettingsListReply extends TypedResponse {
    public ArrayList<ServiceType> settings;

    public SettingsListReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.settings = new ArrayList<>();
        int i = 3;
        while (i < vector.size()) {
            int next = i + 1;
            String string = ((String) vector.elementAt(i)).toString();
            if (string == null || !string.contains("#")) {
                i = next;
            } else {
                // An accepted entry must split into at least five fields, because fields[4] is
                // read.
                String[] fields = string.split("#", -1);
                ServiceType serviceType = new ServiceType(0);
                serviceType.setCode(fields[0]);
                serviceType.setName(fields[1]);
                // Flags are true only for the exact text "1"; "0", "true" or an empty field give
                // false.
                serviceType.setDefault(fields[2].equals("1"));
                serviceType.setVirtual(fields[3].equals("1"));
                serviceType.setIncludeDeliveryService(fields[4].equals("1"));
                this.settings.add(serviceType);
                i = next;
            }
        }
    }
}
