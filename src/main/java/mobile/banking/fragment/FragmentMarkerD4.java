/*
 * Declares nothing, so any class may implement it without adding members.
 */
package mobile.banking.fragment;

public interface FragmentMarkerD4 {
}
