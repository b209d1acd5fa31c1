/*
 * Same shape as PayeeInfo: a BaseRecord with public value and label strings.
 */
package mobile.banking.session;

public final class PayerInfo extends BaseRecord {

    public String value;
    
    public String label;
    
}
