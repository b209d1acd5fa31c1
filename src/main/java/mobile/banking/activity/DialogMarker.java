/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package mobile.banking.activity;

public interface DialogMarker {
}
