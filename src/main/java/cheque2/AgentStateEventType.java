/*
 * Marker interface that adds no members to ViewState, giving its implementers a common type.
 */
package cheque2;

import loan.event.ViewState;

public interface AgentStateEventType extends ViewState {
}
