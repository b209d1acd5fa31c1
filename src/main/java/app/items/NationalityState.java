/*
 * Abstract ViewState base that declares no members of its own.
 */
package app.items;

import loan.event.ViewState;

public abstract class NationalityState implements ViewState {
}
