/*
 * Empty marker interface; it declares no methods and carries no behavior.
 */
package mobile.banking.activity;

public interface ActivityMarker3 {
}
