/*
 * Listener told about two lifecycle events: pause and destroy.
 */
package app.callback;

public interface LifecycleListener {
    void onDestroy();

    void onPause();
}
