/*
 * Plain Serializable holder of six public String fields with no behaviour; all start as null.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class BillDetail implements Serializable {

    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String iconUrl;
    public String actionUrl;
    
}
