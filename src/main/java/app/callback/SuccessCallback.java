/*
 * Callback with a single no-argument method that signals success.
 */
package app.callback;

public interface SuccessCallback {
    void onSuccess();
}
