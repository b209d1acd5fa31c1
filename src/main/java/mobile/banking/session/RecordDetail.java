/*
 * Serializable holder of ten public String fields: display texts, a code, and icon and action
 * URLs, all starting as null.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class RecordDetail implements Serializable {

    public String title;
    public String subtitle;
    public String body;
    public String extra;
    public String label;
    public String code;
    public String iconUrl;
    public String actionLabel;
    public String actionUrl;
    public String footer;

}
