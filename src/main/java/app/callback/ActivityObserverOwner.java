/*
 * Lets observers of activity results be registered with, and removed from, an owner.
 */
package app.callback;

public interface ActivityObserverOwner {
    void addObserver(ActivityObserver activityObserver);

    void removeObserver(ActivityObserver activityObserver);
}
