/*
 * Callback with error and success hooks that do nothing unless an implementer overrides them.
 */
package callback;

public interface PresenterCallback {

    default void onError(Exception error) {
    }

    default void onSuccess() {
    }

}
