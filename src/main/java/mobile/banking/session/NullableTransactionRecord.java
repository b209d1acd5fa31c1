/*
 * Extends InstallmentItem with nine public fields: nullable Integer priority and rank, an urgent
 * flag defaulting to false, and display strings.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class NullableTransactionRecord extends InstallmentItem implements Serializable {

    public Integer priority;
    public boolean urgent;
    public Integer rank;
    public String title;
    public String body;
    public String footer;
    public String iconUrl;
    public String actionLabel;
    public String actionUrl;

}
