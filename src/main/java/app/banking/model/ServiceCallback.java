/*
 * Callback invoked when an operation is cancelled.
 */
package app.banking.model;

public interface ServiceCallback {

    void onCancel();
}
