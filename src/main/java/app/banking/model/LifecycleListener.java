/*
 * Callback pair for start and stop events.
 */
package app.banking.model;

public interface LifecycleListener {

    void onStart();

    void onStop();
}
