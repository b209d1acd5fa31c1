/*
 * The three states a Resource can report: success, error, loading.
 */
package mobile.banking.util;

public enum ResultState {

    SUCCESS, ERROR, LOADING

}
