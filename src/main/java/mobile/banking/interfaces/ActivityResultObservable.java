package mobile.banking.interfaces;

/**
 * A screen that hands its activity results on to the views that registered for them.
 */
public interface ActivityResultObservable {

    void addObserver(IActivityResultObserver observer);

    void removeObserver(IActivityResultObserver observer);
}
