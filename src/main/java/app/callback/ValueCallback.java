/*
 * Callback reporting success or error, each with an untyped Object payload.
 */
package app.callback;

public interface ValueCallback {
    void onError(Object o);

    void onSuccess(Object o);
}
