/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package mobile.banking.activity;

public interface Callback2 {
}
