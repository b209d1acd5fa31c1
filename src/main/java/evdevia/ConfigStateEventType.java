/*
 * Marker interface that adds no members to StateEvent, giving its implementers a common type.
 */
package evdevia;

import loan.event.StateEvent;

public interface ConfigStateEventType extends StateEvent {
}
