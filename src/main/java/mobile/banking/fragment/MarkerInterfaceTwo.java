/*
 * Declares a member-less interface that types can implement as a tag.
 */
package mobile.banking.fragment;

public interface MarkerInterfaceTwo {
}
