/*
 * Abstract ViewState with no members, for subclasses to extend.
 */
package app.quatalio;

import loan.event.ViewState;

public abstract class SuspendableBase implements ViewState {
}
