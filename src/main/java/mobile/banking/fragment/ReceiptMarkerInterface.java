/*
 * Empty marker interface; it declares nothing for implementers to provide.
 */
package mobile.banking.fragment;

public interface ReceiptMarkerInterface {
}
