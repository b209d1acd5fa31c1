/*
 * Marker interface with no members; implementers share only the type.
 */
package loan.event;

public interface ViewState {
}
