/*
 * An empty abstract base whose only effect is to make its subclasses ViewState implementations.
 */
package app.password;

import loan.event.ViewState;

public abstract class AbstractPasswordRule implements ViewState {
}
