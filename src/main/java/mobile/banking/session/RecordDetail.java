package mobile.banking.session;

import java.io.Serializable;

/**
 * Serializable holder whose public string fields all start null.
 */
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
    /** The parts of a Satna list reply that LoginResponse keeps under these names. */
    public String cardNumber;
    public String currency;
    public String name;
    public String snapperResultCode;
    public String accountType;
    public String accountNumber;

}
