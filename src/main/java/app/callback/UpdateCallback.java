/*
 * Callback reporting either a cancellation or a result passed as an untyped Object.
 */
package app.callback;

public interface UpdateCallback {
    void onCancel();
    void onResult(Object obj);
}
