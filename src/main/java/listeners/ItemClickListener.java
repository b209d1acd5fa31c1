package listeners;

/**
 * Hands a tapped list row's item to the screen; the list adapters call it with the row's model.
 */
public interface ItemClickListener {
    void onLoaded(Object value);
}
