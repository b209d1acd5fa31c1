/*
 * Member-less interface that marks its implementers as ViewState values.
 */
package app.selnorel;

import loan.event.ViewState;

public interface UiEffect extends ViewState {
}
