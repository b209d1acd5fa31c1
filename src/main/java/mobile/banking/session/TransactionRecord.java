/*
 * Serializable holder with int status and priority, both defaulting to 0, plus seven display
 * strings including icon and action URLs.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class TransactionRecord implements Serializable {

    public int status;
    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String iconUrl;
    public String actionLabel;
    public String actionUrl;
    public int priority;

}
