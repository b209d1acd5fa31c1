/*
 * Empty marker interface; implementors gain no methods or fields.
 */
package mobile.banking.fragment;

public interface FragmentMarkerH {}
