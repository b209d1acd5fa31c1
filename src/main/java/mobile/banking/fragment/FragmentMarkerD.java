/*
 * Marker interface without members; it adds nothing to implementors.
 */
package mobile.banking.fragment;

public interface FragmentMarkerD {}
