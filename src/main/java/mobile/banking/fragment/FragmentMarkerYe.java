/*
 * Declares no members; implementing it adds only this type.
 */
package mobile.banking.fragment;

public interface FragmentMarkerYe {
}
