/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package mobile.banking.fragment;

public interface FragmentEntryMarker {
}
