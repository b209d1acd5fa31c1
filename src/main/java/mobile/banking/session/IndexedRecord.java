/*
 * Serializable holder of ten public fields, nine Strings plus an int count that defaults to 0.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class IndexedRecord implements Serializable {
    public String actionUrl;
    public String subtitle;
    public String iconUrl;
    public String code;
    public int count;
    public String body;
    public String footer;
    public String title;
    public String actionLabel;
    public String label;
}
