package mobile.banking.adapter;

/**
 * When the item is deleted, this listener is triggered by Owner to notify caller.
 */
public interface ItemRemovedListener {
    /**
     * The position is the index in the adapter's full item list, or -1 when the item was not found
     * there.
     */
    void onItemRemoved(int position);
}
