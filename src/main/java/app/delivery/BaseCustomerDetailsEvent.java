/*
 * Abstract base that marks its subclasses as loan.event ViewState values.
 */
package app.delivery;

import loan.event.ViewState;

public abstract class BaseCustomerDetailsEvent implements ViewState {
}
