package mobile.banking.interfaces;

/**
 * Receives the model of a tapped list row (DigitalChequeSatchelAdapter).
 */
public interface OnItemClickedListener<T> {

    void onItemClicked(T item);
}
