/*
 * Marker interface that adds no members to ViewState, giving its implementers a common type.
 */
package zaldarex;

import loan.event.ViewState;

public interface AgentEventType extends ViewState {
}
