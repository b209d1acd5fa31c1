/*
 * BaseRecord subtype carrying a public value and a public label string.
 */
package mobile.banking.session;

public final class PayeeInfo extends BaseRecord {

    public String value;
    public String label;

}
