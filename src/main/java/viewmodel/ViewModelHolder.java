package viewmodel;

/**
 * Lifecycle of the activity-retained component (provider 0 of the retained graph): it ends once
 * the activity's retained view model is cleared.
 */
public final class ViewModelHolder {
    private volatile boolean cleared;

    /**
     * Called from the retained view model's onCleared; the retained scope is over afterwards.
     */
    public void dispatchOnCleared() {
        cleared = true;
    }
}
