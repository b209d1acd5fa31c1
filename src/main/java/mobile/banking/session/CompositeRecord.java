/*
 * Serializable bag of public fields: a nullable Integer rank, display strings, and a parent
 * BaseRecord such as PayeeInfo or PayerInfo.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class CompositeRecord implements Serializable {

    public BaseRecord parent;

    public Integer rank;

    public String title;

    public String extra;

    public String label;

    public String code;

    public String iconUrl;

    public String actionLabel;

    public String actionUrl;

    public String footer;

    public String body;

}
