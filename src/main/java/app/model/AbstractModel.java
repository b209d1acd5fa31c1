/*
 * An abstract ViewState with no members, for subclasses to extend.
 */
package app.model;

import loan.event.ViewState;

public abstract class AbstractModel implements ViewState {
}
