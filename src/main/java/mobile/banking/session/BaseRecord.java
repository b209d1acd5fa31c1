/*
 * Empty Serializable base that PayeeInfo and PayerInfo extend, and that CompositeRecord holds as
 * parent.
 */
package mobile.banking.session;

import java.io.Serializable;

public abstract class BaseRecord implements Serializable {

}
