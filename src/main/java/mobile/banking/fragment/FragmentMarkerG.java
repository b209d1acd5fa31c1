/*
 * Marker interface with no members and no behavior.
 */
package mobile.banking.fragment;

public interface FragmentMarkerG {}
