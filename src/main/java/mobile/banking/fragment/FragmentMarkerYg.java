/*
 * Empty interface whose only effect on implementers is its type.
 */
package mobile.banking.fragment;

public interface FragmentMarkerYg {
}
