/*
 * A callback with no arguments and no result, run through execute.
 */
package mobile.banking.util;

public interface VoidCallback {
    void execute();
}
