/*
 * Abstract ViewState base that declares no members of its own.
 */
package evdevia;

import loan.event.ViewState;

public abstract class ConfigStateEventBase implements ViewState {
}
